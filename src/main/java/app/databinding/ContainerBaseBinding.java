/*
 * Base binding that holds a list layout plus header and footer constraint layouts for a subclass.
 * It binds no data and passes 0 to super, so it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayout listLayout;

    public ContainerBaseBinding(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, 0);
        this.listLayout = linearLayout;
        this.headerLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
    }
}
