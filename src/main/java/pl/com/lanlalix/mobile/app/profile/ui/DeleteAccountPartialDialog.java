package pl.com.lanlalix.mobile.app.profile.ui;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType;
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;

/**
 * Each dialog text is computed once, on first access. Title, accept text and dialog name are built
 * with this instance, so they can use dialogArgument; the other values do not take it.
 */
public final class DeleteAccountPartialDialog extends SimpleDialogFragment {

    public final String dialogArgument;
    public final ld.c_2 titleLazy = kotlin.a_2.c(new DeleteAccountPartialDialog$title$2(this));
    public final ld.c_2 contentLazy = kotlin.a_2.c(DeleteAccountPartialDialog$content$2.c);
    public final ld.c_2 acceptButtonTextLazy = kotlin.a_2.c(new DeleteAccountPartialDialog$acceptButtonText$2(this));
    public final ld.c_2 rejectButtonTextLazy = kotlin.a_2.c(DeleteAccountPartialDialog$rejectButtonText$2.c);
    public final ld.c_2 imageLazy = kotlin.a_2.c(DeleteAccountPartialDialog$image$2.c);
    public final ld.c_2 dialogNameLazy = kotlin.a_2.c(new DeleteAccountPartialDialog$dialogName$2(this));
    public final SimpleDialogButtonType buttonType = SimpleDialogButtonType.SECONDARY;

    public DeleteAccountPartialDialog(String dialogArgument) {

        this.dialogArgument = dialogArgument;
    }

    @Override
    public final String getTitle() {

        return (String) titleLazy.getValue();
    }

    @Override
    public final int getTitleResId() {

        return ((Number) imageLazy.getValue()).intValue();
    }

    @Override
    public final CharSequence getMessage() {

        return (String) contentLazy.getValue();
    }

    /**
     * The primary button always uses the SECONDARY style.
     */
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
