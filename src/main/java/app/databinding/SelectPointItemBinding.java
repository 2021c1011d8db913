package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

/**
 * Views of one selectable point row. The constructor takes the views in the order the subclass
 * tags them: distance, the row's ConstraintLayout (nameView), pudo id and the three address lines.
 */
public abstract class SelectPointItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView distanceView;
    public final ConstraintLayout nameView;
    public final TextView pudoIdView;
    public final TextView addressFirstLineView;
    public final TextView addressSecondLineView;
    public final TextView addressThirdLineView;
    public SelectPointDto mSelectPoint;

    public SelectPointItemBinding(Object _bindingComponent, View _root, TextView distanceView,
            ConstraintLayout nameView, TextView pudoIdView, TextView addressFirstLineView,
            TextView addressSecondLineView, TextView addressThirdLineView) {
        super(_bindingComponent, _root, 0);
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.pudoIdView = pudoIdView;
        this.addressFirstLineView = addressFirstLineView;
        this.addressSecondLineView = addressSecondLineView;
        this.addressThirdLineView = addressThirdLineView;
    }

    /** Sets the point whose distance, pudo id and address lines fill the row. */
    public abstract void setSelectPoint(SelectPointDto selectPoint);
}
