/*
 * Holds a toolbar and a next button, with an AboutViewModel state field assigned after
 * construction and no local observable fields reserved.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import about.AboutViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarScreenBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton nextButton;
    public AboutViewModel state;
    public final ToolbarView toolbar;

    /**
     * The button argument comes before the toolbar.
     */
    public ToolbarScreenBinding(Object obj, View view, MaterialButton materialButton, ToolbarView toolbarView) {
        super(obj, view, 0);
        this.nextButton = materialButton;
        this.toolbar = toolbarView;
    }
}
