/*
 * Builds an error dialog from the dialog_error layout and can show a message in it. onCreateDialog
 * inflates the layout, checks that its button, image and subtitle exist, copies the "msg" argument
 * into the subtitle and makes the button dismiss the dialog. Later, onStart sizes the window to
 * its content and clears its background, and onViewCreated only logs. The message is read once,
 * when the dialog is created, so it must be in the arguments before the fragment is shown.
 */
package pl.com.lanlalix.mobile.app.base.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import bindings.ErrorDialogBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import java.io.Serializable;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.release.R;

import timber.log.Timber;

public final class ErrorDialogFragment extends DialogFragment {

    public static final int DEFAULT_STYLE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a hosting activity there is no context for the builder, so the method throws
        // instead of returning a dialog.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View inflate = layoutInflater.inflate(R.layout.dialog_error, null, false);
            // missingViewId always names the view being looked up, so the exception below reports
            // the first of button, image and subtitle that is absent; for example, a layout
            // without dialog_image gives "Missing required view with ID:" followed by that
            // resource's name.
            int missingViewId = R.id.dialog_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.dialog_button);
            if (materialButton != null) {
                missingViewId = R.id.dialog_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dialog_image);
                if (imageView != null) {
                    missingViewId = R.id.dialog_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_subtitle);
                    if (textView != null) {
                        ErrorDialogBinding errorDialogBinding = new ErrorDialogBinding((LinearLayout) inflate, materialButton, imageView, textView, 14);
                        Bundle arguments = getArguments();
                        if (arguments != null) {
                            Serializable serializable = arguments.getSerializable("msg");
                            // A missing "msg" argument, or one whose text is exactly "error",
                            // leaves the layout's own subtitle text in place; any other value is
                            // shown through its toString.
                            if (!(serializable == null || Intrinsics.areEqual(serializable.toString(), "error"))) {
                                ((TextView) errorDialogBinding.subtitle).setText(serializable.toString());
                            }
                        }
                        materialButton = (MaterialButton) errorDialogBinding.dialogButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "dialogButton");
                        // A tap dismisses the dialog this fragment holds; getDialog returns null
                        // once the fragment no longer has one, hence the check.
                        UiExtensionsKt.setDebouncedClickListener(materialButton, () -> {
                            Dialog shown = getDialog();
                            if (shown != null) {
                                shown.dismiss();
                            }
                            return Unit.INSTANCE;
                        });
                        materialAlertDialogBuilder.setView((LinearLayout) errorDialogBinding.root);
                        AlertDialog dialog = materialAlertDialogBuilder.create();
                        if (dialog == null) {
                            throw new IllegalStateException("Activity cannot be null");
                        }
                        return dialog;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void onStart() {
        // super.onStart shows the dialog, and the window changes below are applied after that.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for both width and height, so the window fits the layout
                // instead of taking the size the dialog theme gives it.
                window.setLayout(-2, -2);
            }
        }
        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Checking treeCount first skips building the argument array and calling Timber when no
        // logging tree is planted.
        if (Timber.treeCount() > 0) {
            Object[] args = new Object[0];
            Timber.d(null, "dialog Error dialog created", args);
        }
    }
}
