/*
 * Holds the views of a pickup list screen, plus the PickupListViewModel they show: a refreshable
 * list, an empty layout with a retry button, a title and subtitle, and a footer. The constructor
 * only stores the references, and viewModel is not set here, so it starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel;

public abstract class ListLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final LinearLayout emptyLayout;

  public final RecyclerView listRecyclerView;

  public final MaterialButton retryButton;

  public final View separatorView;

  public final TextView subtitleText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleText;

  public final ConstraintLayout footerLayout;

  public PickupListViewModel viewModel;

  /**
   * Parameter order differs from field order, with retryButton first, so callers must follow this
   * signature.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root, MaterialButton retryButton,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      LinearLayout emptyLayout, RecyclerView listRecyclerView, SwipeRefreshLayout swipeRefreshLayout,
      View separatorView, ConstraintLayout footerLayout) {
    // Three ViewDataBinding local-field slots are reserved for values a subclass observes.
    super(_bindingComponent, _root, 3)
;    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyLayout = emptyLayout;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.separatorView = separatorView;
    this.footerLayout = footerLayout;
  }
}
