package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.com.lanlalix.mobile.app.list.data.PackageDto;

/**
 * Binding of recycler_item_send, one sent package in the send list: receiver company, waybill number, latest status
 * text and icon, and the note. packageItem is the bound package (variable 19).
 */
public abstract class RecyclerItemSendBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView statusIconView;
    public final TextView companyView;
    public final TextView serialNumberView;
    public final TextView statusTextView;
    public final TextView noteView;
    public PackageDto.Send packageItem;

    protected RecyclerItemSendBinding(View root, ImageView statusIconView, TextView companyView,
            TextView serialNumberView, TextView statusTextView, TextView noteView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.statusIconView = statusIconView;
        this.companyView = companyView;
        this.serialNumberView = serialNumberView;
        this.statusTextView = statusTextView;
        this.noteView = noteView;
    }
}
