/*
 * Abstract data-binding base whose constructor stores three included bindings, a progress bar, an
 * image view and two text views handed in by a subclass. The two variable fields are not final and
 * stay null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.archive.ArchiveInfo;
import holder.HolderModel;

public abstract
class LoadingBaseBinding
extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final TextPairBinding headerView;
    public final ImageCardBinding detailsView;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final TextView titleView;
    public final PlainBinding footerView;
    public final TextView subtitleView;
    public HolderModel bindingComponent;
    public ArchiveInfo bindingParent;

    public LoadingBaseBinding(Object component,
                              View view,
                              TextPairBinding headerView,
                              ImageCardBinding detailsView,
                              ProgressBar progressBar,
                              ImageView imageView,
                              TextView titleView,
                              PlainBinding footerView,
                              TextView subtitleView) {
        // Three is the number of local-field slots a subclass can register observables in and
        // receive through onFieldChange.
        super(component, view, 3);
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
    }
}
