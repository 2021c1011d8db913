/*
 * Base dialog fragment whose content comes from a data-binding layout. onCreateDialog inflates the
 * subclass's layout, lets setupViews wire it, flushes pending bindings and wraps the root in an
 * AlertDialog. The same root is kept in dialogView and returned from onCreateView, which also
 * makes the view lifecycle the binding's owner. onViewCreated then logs the subclass's dialog
 * name, and subclasses supply the layout id, that name and setupViews.
 */
package pl.com.lanlalix.mobile.app.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import timber.log.Timber;

public abstract class BaseDialogFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends DialogFragment {


    public ViewDataBinding dataBinding;
    public abstract void setupViews();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();

        // getActivity() is null when the fragment is not attached; failing here avoids building a
        // builder with no context.
        if (activity == null) {
            throw new IllegalStateException("Activity cannot be null");
        }

        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Inflated with no parent and not attached, because the AlertDialog builder takes the root
        // view itself.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),getLayoutResId(),null,false);

        // Runs after dataBinding is assigned, so subclasses can use getDataBinding(), and before
        // executePendingBindings, so the variables they set are applied before the dialog is
        // created.
        setupViews();

        getDataBinding().executePendingBindings();

        builder.setView(dataBinding.getRoot());
        // Kept so onCreateView can return the same root the dialog already holds.
        dialogView = dataBinding.getRoot();
        dialog = builder.create();

        return dialog;
    }

    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
    }


    public View dialogView;

    public abstract int getLayoutResId();

    public abstract String getDialogName();

    public final ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires onCreateDialog() to have run first; before that dataBinding is null and this throws.
        getDataBinding().setLifecycleOwner(getViewLifecycleOwner());

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The message, including the getDialogName() call, is built only when a Timber tree is
        // planted.
        if (Timber.treeCount() > 0) {
            String message = "dialog " + getDialogName() + " created";
            Timber.d(null, message, new Object[0]);
        }
    }
}
