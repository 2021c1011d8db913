/*
 * Abstract data-binding base for a consent screen: it holds final references to the screen's
 * buttons, check box, texts, container, progress bar and divider, plus a mutable ConsentsViewModel
 * slot. The constructor only stores the views it is handed, so a concrete subclass must locate
 * them and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsViewModel;

public abstract
class ConsentsBinding
extends ViewDataBinding
{

    /**
     * Not final and not set by this class, so it is null until something assigns it.
     */
    public ConsentsViewModel viewModel;

    public final MaterialButton acceptButton;
    public final ImageButton infoButton;
    public final MaterialCheckBox checkBox;
    public final ImageButton closeButton;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView linkText;
    public final TextView moreText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final View divider;
    public final ImageButton backButton;

    public
    ConsentsBinding(Object component,
                    View view,
                    MaterialButton acceptButton,
                    ImageButton infoButton,
                    MaterialCheckBox checkBox,
                    ImageButton closeButton,
                    LinearLayout container,
                    TextView titleText,
                    TextView bodyText,
                    TextView linkText,
                    TextView moreText,
                    ConstraintLayout rootLayout,
                    ProgressBar progressBar,
                    View divider,
                    ImageButton backButton) {
        // The 4 tells ViewDataBinding how many observable local-field slots to reserve, which is
        // the range of localFieldId values a subclass can register and then receive in
        // onFieldChange.
        super(component, view, 4);
        this.acceptButton = acceptButton;
        this.infoButton = infoButton;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
        this.moreText = moreText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.divider = divider;
        this.backButton = backButton;
    }
}
