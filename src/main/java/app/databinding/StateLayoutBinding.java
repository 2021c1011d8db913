package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

/**
 * Binding of recycler_item_map_search: one point card (name, type icon, three address lines, distance, opening status
 * and details). Included in activity_select_point as its preview card and inflated as a row of the point list.
 */
public abstract class StateLayoutBinding extends databinding.RecyclerItemMapSearchBinding {
    public final TextView distanceText;
    public final TextView openingStatusText;
    public final TextView openingDetailsText;
    public final TextView addressFirstLineText;
    public final TextView addressSecondLineText;
    public final TextView addressThirdLineText;
    public final ImageView pointTypeIcon;
    public final TextView nameText;
    public final CardView cardView;
    /** The point shown; set through {@link #setDto}. */
    public SelectPointDto dto;

    protected StateLayoutBinding(Object bindingComponent, View root, TextView distanceText, TextView openingStatusText,
            TextView openingDetailsText, TextView addressFirstLineText, TextView addressSecondLineText,
            TextView addressThirdLineText, ImageView pointTypeIcon, TextView nameText, CardView cardView) {
        super(bindingComponent, root, 0, cardView);
        this.distanceText = distanceText;
        this.openingStatusText = openingStatusText;
        this.openingDetailsText = openingDetailsText;
        this.addressFirstLineText = addressFirstLineText;
        this.addressSecondLineText = addressSecondLineText;
        this.addressThirdLineText = addressThirdLineText;
        this.pointTypeIcon = pointTypeIcon;
        this.nameText = nameText;
        this.cardView = cardView;
    }

    public abstract void setDto(SelectPointDto dto);

    @Override
    public final void setPointDto(SelectPointDto pointDto) {
        setDto(pointDto);
    }
}
