/*
 * Holds the icon, title and subtitle views of a card row; text, badgeCount and selected are plain
 * public fields that callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public String text;
    public Integer badgeCount;
    public Boolean selected;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first TextView argument becomes titleView and the second becomes subtitleView.
     */
    public CardTextBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
    }
}
