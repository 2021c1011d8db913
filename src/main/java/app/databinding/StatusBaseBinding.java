/*
 * Abstract base for a binding holding two text views plus the status and selection values a
 * subclass binds; the zero passed to the base constructor means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;

public abstract class StatusBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_STATE = 0;
    public Status mStatus;
    public Boolean mSelected;
    public final TextView textPrimary;

    public final TextView textSecondary;

    public StatusBaseBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.textPrimary = textView;
        this.textSecondary = textView2;
    }
}
