package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the one MaterialButton that subclasses bind. It is fixed when the binding is built.
 */
public abstract class ButtonBindingBase extends androidx.databinding.i_2 {

    public final MaterialButton button;

    public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
        super(0, root, bindingComponent);
        this.button = button;
    }
}
