/*
 * Abstract base holding a toolbar, a radio group, three radio buttons and a ChangeThemeViewModel
 * reference. It passes 1 to the parent, reserving one observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import theme.ChangeThemeViewModel;

public abstract class RadioToolbarBinding extends ViewDataBinding {
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public final RadioButton thirdRadioButton;
    public ChangeThemeViewModel viewModel;
    public final ToolbarView toolbar;

    public RadioToolbarBinding(Object _bindingComponent, View localView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, ToolbarView toolbarView) {
        super(_bindingComponent, localView, 1);
        // Parameters map in order: radioButton to first, radioButton2 to second and radioButton3
        // to third, with the group listed after them.
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.thirdRadioButton = radioButton3;
        this.radioGroup = radioGroup;
        this.toolbar = toolbarView;
    }
}
