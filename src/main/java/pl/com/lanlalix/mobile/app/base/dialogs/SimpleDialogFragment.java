/*
 * Base for dialogs built on a data-bound layout, with subclasses supplying the title, message and
 * two button texts through abstract getters. onCreateDialog inflates the layout, gives the binding
 * this fragment as its data and puts the root into an AlertDialog. onCreateView then hands the
 * binding the view lifecycle owner, and onViewCreated clears the window background, installs a
 * cancel listener and chooses which buttons show. The three static Function0 fields are shared
 * class-wide rather than held per dialog.
 */
package pl.com.lanlalix.mobile.app.base.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;

import listeners.DialogCancelListener;

import pl.com.lanlalix.mobile.app.base.ui.BaseDialogFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

import kotlin.jvm.functions.Function0;

public abstract class SimpleDialogFragment
        extends BaseDialogFragment<BaseViewModel, DialogBinding> {

    public Function0 dataProvider;
    /**
     * Static, so the value is shared by every instance of every subclass and stays set after a
     * dialog closes; BluetoothInfoConnectDialogFactory.create overwrites this field and
     * defaultCallback on each call.
     */
    public static Function0 contextProvider;
    public static Function0 defaultCallback;
    // Set by the screen right before it shows a confirmation dialog.
    public static Function0 onConfirm;
    public final int layoutResId;
    public final SimpleDialogButtonType primaryButtonType;
    public final SimpleDialogButtonType secondaryButtonType;

    /**
     * The layout and both button types are fixed here, but later steps read them only through the
     * overridable getters, so a subclass can change any of them.
     */
    public SimpleDialogFragment() {
        layoutResId = R.layout.dialog_simple;
        primaryButtonType = SimpleDialogButtonType.PRIMARY;
        secondaryButtonType = SimpleDialogButtonType.SECONDARY;
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    public abstract int getTitleResId();

    public abstract String getTitle();

    public abstract CharSequence getMessage();

    public abstract String getPrimaryButtonText();

    public abstract String getSecondaryButtonText();

    public SimpleDialogButtonType getPrimaryButtonType() {
        return primaryButtonType;
    };
    public SimpleDialogButtonType getSecondaryButtonType() {
        return secondaryButtonType;
    };

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = null;
        if (activity != null) {
            builder = new AlertDialog.Builder(activity);
        }
        if (builder != null) {
            dataBinding = androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    getLayoutResId(),
                    null,
                    false
            );

            ((DialogBinding) getDataBinding()).setDialogData(this);
            builder.setView(((DialogBinding) getDataBinding()).getRoot());

            View root = ((DialogBinding) getDataBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.dialogView = root;

            return builder.create();
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding must already exist here; DialogFragment builds its dialog, and so runs
        // onCreateDialog, before asking for the view. The view lifecycle owner lets LiveData used
        // by the binding update while the view lives.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((DialogBinding) this.getDataBinding()).setLifecycleOwner(this.getViewLifecycleOwner());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base setup, the binding is refreshed and flushed with executePendingBindings
        // so bound values apply at once, before button visibility is decided below.
        super.onViewCreated(view, savedInstanceState);

        Window window;
        Dialog dialog = this.getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null
        ) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        ((DialogBinding) this.getDataBinding()).setDialogData(this);
        ((DialogBinding) this.getDataBinding()).executePendingBindings();
        // The cancel listener is set on the dialog this fragment created, so it fires when that
        // dialog is cancelled rather than dismissed.
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            currentDialog.setOnCancelListener(new DialogCancelListener(
                    1, this
            ));
        }

        // The primary text governs firstButton and secondButton, the secondary text thirdButton
        // and fourthButton. Example: primary "OK" with type PRIMARY shows firstButton and hides
        // secondButton, while a null secondary text hides both thirdButton and fourthButton.
        setButtonsVisibility(
                getPrimaryButtonText(),
                ((DialogBinding) this.getDataBinding()).firstButton,
                ((DialogBinding) this.getDataBinding()).secondButton,
                getPrimaryButtonType()
        );
        setButtonsVisibility(
                getSecondaryButtonText(),
                ((DialogBinding) this.getDataBinding()).thirdButton,
                ((DialogBinding) this.getDataBinding()).fourthButton,
                getSecondaryButtonType()
        );
    }

    public static void setButtonsVisibility(
            String text,
            MaterialButton button,
            MaterialButton secondButton,
            SimpleDialogButtonType buttonType
    ) {
        // A null text hides both buttons whatever the type; an empty string is not null and still
        // shows one. A non-null text whose type is neither PRIMARY nor SECONDARY, or is null,
        // changes neither button, so both keep the layout's visibility.
        if (text == null) {
            button.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
        } else if (buttonType == SimpleDialogButtonType.SECONDARY) {
            button.setVisibility(View.GONE);
            secondButton.setVisibility(View.VISIBLE);
        } else if (buttonType == SimpleDialogButtonType.PRIMARY) {
            button.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing; the views are set up in onViewCreated.
     */
    @Override
    public void setupViews() {

    }
}
