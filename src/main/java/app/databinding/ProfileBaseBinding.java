/*
 * Holds a profile screen's views for a subclass to bind, plus a ProfileViewModel slot. The
 * constructor stores twenty views, and fourteen of them go into two fields each, so both names
 * reach the same object. super gets 9 as the number of observable fields a subclass may register,
 * while this class registers none and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.profile.viewmodel.ProfileViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView addressText;
    public final TextView ageText;
    public final ConstraintLayout contentLayout;
    public final TextView countryText;
    public final ConstraintLayout detailsLayout;
    public final View divider;
    public final MaterialButton editButton;
    public final TextView emailText;
    public final ImageButton iconButton;
    public final ConstraintLayout infoLayout;
    public final MaterialButton logoutButton;
    public final TextView nameText;
    public final TextView phoneText;
    public final MaterialButton saveButton;
    public final View separator;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ToggleBinding toolbarLayout;
    public final TextView nameTextView;
    public final TextView emailTextView;
    public final MaterialButton deleteAccountButton;
    public final TextView phoneTextView;
    public final TextView addressTextView;
    public final TextView countryTextView;
    public final TextView countryUnverifiedTextView;
    public final View detailsSeparator;
    public final View infoSeparator;
    public final TextView infoTextView;
    public final TextView titleTextView;
    public final ConstraintLayout profileCompletionAlertLayout;
    public final TextView subtitleTextView;
    public final ImageButton closeButton;
    /**
     * Left null by this constructor.
     */
    public ProfileViewModel viewModel;

    public ProfileBaseBinding(Object obj, View view, ToggleBinding toggleBinding, MaterialButton materialButton, MaterialButton materialButton2, ImageButton imageButton, TextView textView, TextView textView2, MaterialButton materialButton3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2, View view3, TextView textView7, TextView textView8, ConstraintLayout constraintLayout3, TextView textView9, MaterialButton materialButton4) {
        // The 9 is the observable-field count for the binding that extends this base.
        super(obj, view, 9);
        this.toolbarLayout = toggleBinding;
        this.saveButton = materialButton;
        this.editButton = materialButton2;
        this.iconButton = imageButton;
        this.nameText = textView;
        this.emailText = textView2;
        this.logoutButton = materialButton3;
        this.phoneText = textView3;
        this.addressText = textView4;
        this.countryText = textView5;
        this.ageText = textView6;
        // toolbarLayout, saveButton, editButton, detailsLayout, infoLayout and actionButton are
        // the only views held under a single name.
        this.detailsLayout = constraintLayout;
        this.divider = view2;
        this.infoLayout = constraintLayout2;
        this.separator = view3;
        this.statusText = textView7;
        this.titleText = textView8;
        this.contentLayout = constraintLayout3;
        this.subtitleText = textView9;
        this.actionButton = materialButton4;
        // Second names start here, and each pair shares one object: nameText/nameTextView,
        // ageText/countryUnverifiedTextView, logoutButton/deleteAccountButton,
        // contentLayout/profileCompletionAlertLayout, iconButton/closeButton and the rest. A
        // change made through either name shows under both.
        this.nameTextView = textView;
        this.emailTextView = textView2;
        this.deleteAccountButton = materialButton3;
        this.phoneTextView = textView3;
        this.addressTextView = textView4;
        this.countryTextView = textView5;
        this.countryUnverifiedTextView = textView6;
        this.detailsSeparator = view2;
        this.infoSeparator = view3;
        this.infoTextView = textView7;
        this.titleTextView = textView8;
        this.profileCompletionAlertLayout = constraintLayout3;
        this.subtitleTextView = textView9;
        this.closeButton = imageButton;
    }
}
