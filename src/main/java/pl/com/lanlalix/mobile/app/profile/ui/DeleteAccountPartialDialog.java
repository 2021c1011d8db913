/*
 * Dialog built on SimpleDialogFragment in which each getter the base class calls returns a Kotlin
 * lazy value, computed on first request and then cached for the fragment's lifetime. The title,
 * accept-button text and dialog name come from holders that receive this instance, so they can use
 * dialogArgument. The message, reject-button text and image come from shared holders that do not
 * receive it.
 */
package pl.com.lanlalix.mobile.app.profile.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType;
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;

public final class DeleteAccountPartialDialog extends SimpleDialogFragment {

    /**
     * Null when the framework uses the no-argument constructor.
     */
    public final String dialogArgument;
    public final Lazy titleLazy = LazyKt.lazy(new DeleteAccountPartialDialog$title$2(this));
    public final Lazy contentLazy = LazyKt.lazy(DeleteAccountPartialDialog$content$2.c);
    public final Lazy acceptButtonTextLazy = LazyKt.lazy(new DeleteAccountPartialDialog$acceptButtonText$2(this));
    public final Lazy rejectButtonTextLazy = LazyKt.lazy(DeleteAccountPartialDialog$rejectButtonText$2.c);
    public final Lazy imageLazy = LazyKt.lazy(DeleteAccountPartialDialog$image$2.c);
    public final Lazy dialogNameLazy = LazyKt.lazy(new DeleteAccountPartialDialog$dialogName$2(this));
    /**
     * Fixed, so the primary button is always of type SECONDARY, whatever dialogArgument holds.
     */
    public final SimpleDialogButtonType buttonType = SimpleDialogButtonType.SECONDARY;

    /** The framework recreates the dialog through this; the standard message then shows. */
    public DeleteAccountPartialDialog() {
        this(null);
    }

    public DeleteAccountPartialDialog(String dialogArgument) {

        this.dialogArgument = dialogArgument;
    }

    @Override
    public final String getTitle() {

        return (String) titleLazy.getValue();
    }

    @Override
    public final int getTitleResId() {

        // Returns the int held by imageLazy as the title resource id; there is no separate holder
        // for a title resource.
        return ((Number) imageLazy.getValue()).intValue();
    }

    @Override
    public final CharSequence getMessage() {

        return (String) contentLazy.getValue();
    }

    @Override
    public final SimpleDialogButtonType getPrimaryButtonType() {

        return buttonType;
    }

    @Override
    public final String getPrimaryButtonText() {

        return (String) acceptButtonTextLazy.getValue();
    }

    @Override
    public final String getSecondaryButtonText() {

        return (String) rejectButtonTextLazy.getValue();
    }

    @Override
    public final String getDialogName() {

        return (String) dialogNameLazy.getValue();
    }
}
