/*
 * Base binding that exposes one LinearLayoutCompat as rootLayout; passing 0 to super means it
 * observes no fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBaseBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
    }
}
