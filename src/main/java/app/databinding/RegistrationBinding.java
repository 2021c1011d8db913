/*
 * Base binding for a registration screen with a submit button and a message view, plus a
 * StateViewModel variable that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final TextView messageView;

    /**
     * Not final: set through the subclass's setVariable when the view model is bound.
     */
    public StateViewModel viewModel;

    public RegistrationBinding(
            Object dataBindingComponent,
            View root,
            MaterialButton submitButton,
            TextView messageView
    ) {
        // 1 is the number of observable fields the subclass registers from the view model.
        super(dataBindingComponent, root, 1);
        this.submitButton = submitButton;
        this.messageView = messageView;
    }
}
