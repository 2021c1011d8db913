/*
 * Base for a data binding that exposes one Material button, and it passes zero observed local
 * fields to the parent binding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialButton beginButton;

    public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.beginButton = button;
    }
}
