/*
 * Abstract data-binding base for a notification screen. It holds two lists, an empty-state text, a
 * header card, a pull-to-refresh container, the root layout, back and close buttons, and the
 * NotificationViewModel that a concrete binding reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel;

public abstract class NotificationListBinding extends ViewDataBinding  {

    /**
     * Not final, so a subclass can replace the view model after construction.
     */
    public NotificationViewModel viewModel;

    public final ImageButton backButton;
    public final RecyclerView notificationList;
    public final TextView emptyText;
    public final CardView headerCard;
    public final RecyclerView archiveList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;

    public NotificationListBinding(Object bindingComponent, View view, ImageButton backButton, RecyclerView notificationList, TextView textView, CardView cardView, RecyclerView archiveList, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout, ImageButton closeButton) {

        // Passes 2 as the number of observable fields, so a subclass has local field ids 0 and 1
        // available for registration.
        super(bindingComponent, view, 2);

        this.backButton = backButton;
        this.notificationList = notificationList;
        this.emptyText = textView;
        this.headerCard = cardView;
        this.archiveList = archiveList;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
    }

}
