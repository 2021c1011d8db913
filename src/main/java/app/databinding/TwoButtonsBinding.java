/*
 * Holds the positive and negative buttons of a two-button layout for direct access; with 0
 * observable slots it watches no data and binds nothing on its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonsBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public TwoButtonsBinding(Object _bindingComponent, View root,
                             MaterialButton positiveButton, MaterialButton negativeButton)
    {
        super(_bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
