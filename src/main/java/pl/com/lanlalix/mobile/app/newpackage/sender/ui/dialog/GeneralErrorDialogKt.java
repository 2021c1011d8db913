/*
 * Builds a GeneralErrorDialog with a flags mask. Each set bit replaces one argument with null: bit
 * 1 the context provider, bit 2 the text key, bit 4 the callback.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog;

import kotlin.jvm.functions.Function0;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;
import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public final class GeneralErrorDialogKt {
    public static GeneralErrorDialog create(Function0 contextProvider, String noDataTextKey, Function0 callback, int flags) {
        // Example: flags 6 (2 and 4) nulls noDataTextKey and callback but keeps contextProvider;
        // flags 0 keeps all three.
        if ((flags & 2) != 0) {
            noDataTextKey = null;
        }
        if ((flags & 4) != 0) {
            callback = null;
        }
        int defaultInt = GeneralErrorDialog.DEFAULT_INT;
        // This is a static field, so one value is shared by every SimpleDialogFragment and the
        // most recent create call overwrites it.
        SimpleDialogFragment.contextProvider = (flags & 1) != 0 ? null : contextProvider;
        GeneralErrorDialog newInstance = new GeneralErrorDialog();
        newInstance.dataProvider = callback;
        UiExtensionsKt.putExtras(newInstance, new ServerErrorBundleSetter(noDataTextKey));
        return newInstance;
    }
}
