package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

/**
 * Binding of recycler_item_map_search as the point list's rows see it: the card to click and the
 * point it shows. app.databinding.StateLayoutBinding is the generated binding of that layout.
 */
public abstract class RecyclerItemMapSearchBinding extends ViewDataBinding {
    /** The whole point card; a click on it picks the point. */
    public final View pointItem;

    protected RecyclerItemMapSearchBinding(Object bindingComponent, View root, int localFieldCount, View pointItem) {
        super(bindingComponent, root, localFieldCount);
        this.pointItem = pointItem;
    }

    public abstract void setPointDto(SelectPointDto pointDto);
}
