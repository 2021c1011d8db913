/*
 * Base binding for a list screen: a refresh button, a RecyclerView inside a SwipeRefreshLayout, an
 * empty-state view and the root ConstraintLayout. A subclass sets the SendListViewModel variable
 * and fills these views from it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final MaterialButton refreshButton;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final View emptyView;

    /**
     * Not final: the subclass's setVariable replaces it when the view model is bound.
     */
    public SendListViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public ListFragmentBinding(
            Object dataBindingComponent,
            View root,
            MaterialButton refreshButton,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            View emptyView,
            ConstraintLayout rootLayout
    ) {
        // 2 is the number of observable fields the subclass registers from the view model.
        super(dataBindingComponent, root, 2);
        this.refreshButton = refreshButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
    }

}
