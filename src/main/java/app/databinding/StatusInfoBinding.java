/*
 * Holds the views of a status panel (title, message, progress bar and counter) and the text and
 * resource-id values a concrete subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusInfoBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final TextView counterView;
    public String headerText;
    public String bodyText;
    public String buttonText;
    public Integer errorResId;
    public Integer hintResId;

    public StatusInfoBinding(Object _bindingComponent, View _root, TextView titleView, TextView messageView, ProgressBar progressBar, TextView counterView) {
        // No observable slots are reserved, so changes arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.counterView = counterView;
    }

    /**
     * These abstract setters are the only entry points this class defines for changing the bound
     * values, and the subclass implements how each value reaches the views.
     */
    public abstract void setErrorResId(Integer num);

    public abstract void setHeaderText(String str);

    public abstract void setBodyText(String str);

    public abstract void setButtonText(String str);

    public abstract void setHintResId(Integer num);
}
