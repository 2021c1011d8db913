/*
 * Abstract data binding base for a layout with one MaterialButton, which the subclass passes in;
 * no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
   public final MaterialButton button;

   public ButtonBinding(Object components, View v, MaterialButton button) {
      super(components, v, 0);
      this.button = button;
   }
}
