/*
 * Holds the views of the package-details layout plus two bindable variables, leaving inflation and
 * rebinding to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.packagedetails.PackageDetailsDto;

public abstract class PackageDetailsBinding5 extends androidx.databinding.ViewDataBinding {

    /**
     * A boxed Boolean, so it is null until it is assigned.
     */
    public Boolean isExpanded;
    public PackageDetailsDto viewModel;

    public final LinearLayoutCompat actionsLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout detailsLayout;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    public PackageDetailsBinding5(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText, LinearLayout detailsLayout, TextView valueText, LinearLayoutCompat actionsLayout, TextView footerText) {
        // A local-field count of 0 means no LiveData or observable slots are reserved at this
        // level.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.actionsLayout = actionsLayout;
        this.footerText = footerText;
    }
}
