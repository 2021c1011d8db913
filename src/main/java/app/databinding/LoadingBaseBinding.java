package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.archive.ArchiveInfo;
import holder.HolderModel;

/**
 * Base class holding the loading screen's views and nested bindings. The view references are final
 * and fixed at construction, while bindingComponent and bindingParent are mutable and start null.
 */
public abstract
class LoadingBaseBinding
extends i_2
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
        super(3, view, component);
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
    }
}
