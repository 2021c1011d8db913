/*
 * Abstract data-binding base holding an icon ImageView and a CardView, plus the badge, enabled and
 * label values that a concrete binding reads. Subclasses implement setBadge and setLabel. It
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding  {

    public final ImageView iconView;
    public final CardView card;
    public Integer badge;
    public Boolean enabled;
    public String label;

    public ImageCardBinding(Object bindingComponent, View view, ImageView imageView, CardView card) {

        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.card = card;
    }

    public abstract void setBadge(Integer badge);

    public abstract void setLabel(String label);
}
