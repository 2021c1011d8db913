/*
 * Abstract binding for a list screen. It has a RecyclerView inside a SwipeRefreshLayout, a
 * separator view and a content layout, and it holds the archive pickup view model that a subclass
 * binds from.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel;

public abstract class PackageListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final View separatorView;

  public final ConstraintLayout contentLayout;

  public ArchivePickupViewModel mViewModel;

  public PackageListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View separatorView,
      ConstraintLayout contentLayout) {
    // The 2 is the number of observable fields this layout tracks, so the framework reserves two
    // listener slots for the subclass.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
  }
}
