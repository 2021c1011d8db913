/*
 * Holds the views of a list screen with swipe-to-refresh and an empty-state view, plus the
 * ArchiveSendViewModel they show; the constructor only keeps the references, and viewModel stays
 * null until it is set elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final View emptyView;

  public ArchiveSendViewModel viewModel;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View emptyView, ConstraintLayout rootLayout) {
    // Reserves two ViewDataBinding local-field slots for values a subclass observes.
    super(_bindingComponent, _root, 2)
;    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
  }
}
