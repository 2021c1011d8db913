/*
 * Abstract data-binding holder with title and subtitle views and header, body, footer and items
 * variables; subclasses implement the three text setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class TextPairBinding extends ViewDataBinding {

    public String headerText;
    public String bodyText;
    public List items;
    public String footerText;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(Object bindingComponent, View root, TextView headerTextView, TextView bodyTextView) {
        // Passes zero observed fields, so no live data slots exist at this level.
        super(bindingComponent, root, 0);
        this.titleView = headerTextView;
        this.subtitleView = bodyTextView;
    }

    public abstract void setHeaderText(String headerText);

    public abstract void setBodyText(String bodyText);

    public abstract void setFooterText(String footerText);
}
