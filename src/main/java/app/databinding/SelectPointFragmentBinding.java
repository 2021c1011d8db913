/*
 * Holds the views of a point-selection screen: a city input with a suggestions list, a points
 * list, a map container, a nested state layout binding, buttons and text views. The view model
 * field is set after construction. The constructor only stores its arguments and reserves four
 * local observable fields in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocalizeMeAutocompleteTextView;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel;

public abstract class SelectPointFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final LocalizeMeAutocompleteTextView cityInput;
    public final MaterialButton confirmButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout progressContainer;
    public final MaterialButton primaryButton;
    public final RecyclerView suggestionsList;
    /**
     * This is not a constructor argument; the caller assigns it once the binding exists.
     */
    public SelectPointViewModel viewModel;
    public final TextInputLayout inputLayout;
    public final CoordinatorLayout coordinator;
    public final RecyclerView pointsList;
    public final FragmentContainerView mapContainer;
    public final TextView emptyView;
    /**
     * This is the binding of an included layout, so that layout's views are reached through this
     * object.
     */
    public final StateLayoutBinding stateLayout;
    public final ToolbarView toolbar;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView hintView;
    public final MaterialButton secondaryButton;
    public final TextView footerText;
    public final MaterialButton backButton;

    /**
     * Arguments are matched by position, and their order differs from the field order. Several
     * share a type (four MaterialButtons, four TextViews, two RecyclerViews), so swapping two of
     * the same type still compiles but wires the wrong view into a field.
     */
    public SelectPointFragmentBinding(Object obj, View view, TextInputLayout textInputLayout, LocalizeMeAutocompleteTextView localizeMeAutocompleteTextView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, FragmentContainerView fragmentContainerView, TextView textView, ImageView imageView, TextView textView3,
                                      MaterialButton materialButton, RecyclerView recyclerView2, TextView textView4, StateLayoutBinding stateLayoutBinding, MaterialButton materialButton2, TextView textView5, ConstraintLayout constraintLayout, MaterialButton materialButton3, MaterialButton materialButton4, FrameLayout frameLayout,
                                      ToolbarView toolbarView) {
        super(obj, view, 4);
        this.inputLayout = textInputLayout;
        this.cityInput = localizeMeAutocompleteTextView;
        this.coordinator = coordinatorLayout;
        this.pointsList = recyclerView;
        this.mapContainer = fragmentContainerView;
        this.titleView = textView;
        this.iconView = imageView;
        this.hintView = textView3;
        this.primaryButton = materialButton;
        // pointsList takes the first RecyclerView argument and suggestionsList takes the second.
        this.suggestionsList = recyclerView2;
        this.emptyView = textView4;
        this.stateLayout = stateLayoutBinding;
        this.secondaryButton = materialButton2;
        this.footerText = textView5;
        this.rootLayout = constraintLayout;
        // backButton and confirmButton take the third and fourth button arguments, after
        // primaryButton and secondaryButton.
        this.backButton = materialButton3;
        this.confirmButton = materialButton4;
        this.progressContainer = frameLayout;
        this.toolbar = toolbarView;
    }
}
