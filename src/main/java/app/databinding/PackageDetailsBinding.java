/*
 * Abstract binding for the package details screen. It holds the nested bindings of its included
 * layouts, the scroll view, the refresh layout, the toolbar and a PackageDetailsViewModel. Each
 * nested binding and the root layout is stored twice, under one name taken from its type and under
 * a second name, with both fields pointing at the same object. Ten local field slots are passed to
 * ViewDataBinding for observed values.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel;

public abstract class PackageDetailsBinding extends androidx.databinding.ViewDataBinding {

  public final ToggleBinding toggleBinding;
  public final LinearLayoutBaseBinding linearLayoutBase;
  public final PackageDetailsBinding5 packageDetails5;
  public final ConstraintLayout rootLayout;
  public final RecyclerBinding recycler;
  public final NestedScrollView scrollView;
  public final ContainerBaseBinding containerBase;
  public final PlainBinding plainBinding;
  public final DetailsBinding detailsBinding;
  public final FormBinding2 formBinding;
  public final SwipeRefreshLayout refreshLayout;
  public final ToolbarView toolbar;
  /**
   * Not set by the constructor, so it is null until something assigns it.
   */
  public PackageDetailsViewModel viewModel;

  /*
   * The same nested bindings and views under the names the generated subclass and the screen
   * read them by (one per included layout of activity_package_details).
   */
  public final ToggleBinding accessibility;
  public final LinearLayoutBaseBinding additionalActions;
  public final PackageDetailsBinding5 header;
  public final ConstraintLayout contentLayout;
  public final RecyclerBinding history;
  public final ContainerBaseBinding sectionedActions;
  public final PlainBinding sharedPackage;
  public final DetailsBinding detailsShared;
  public final FormBinding2 specifics;

  public PackageDetailsBinding(Object _bindingComponent, View _root,
      ToggleBinding toggle, LinearLayoutBaseBinding linearLayoutBase,
      PackageDetailsBinding5 packageDetails5,
      ConstraintLayout rootLayout,
      RecyclerBinding recycler,
      NestedScrollView scrollView,
      ContainerBaseBinding containerBase,
      PlainBinding plain,
      DetailsBinding details,
      FormBinding2 form,
      SwipeRefreshLayout refreshLayout,
      ToolbarView toolbar) {
    // 10 is the number of local field slots that ViewDataBinding allocates for observable
    // registrations.
    super(_bindingComponent, _root, 10);
    this.toggleBinding = toggle;
    this.linearLayoutBase = linearLayoutBase;
    this.packageDetails5 = packageDetails5;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.containerBase = containerBase;
    this.plainBinding = plain;
    this.detailsBinding = details;
    this.formBinding = form;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // The second names alias the same instances, so a change made through one field is visible
    // through the other. The scroll view, refresh layout and toolbar have no alias.
    this.accessibility = toggle;
    this.additionalActions = linearLayoutBase;
    this.header = packageDetails5;
    this.contentLayout = rootLayout;
    this.history = recycler;
    this.sectionedActions = containerBase;
    this.sharedPackage = plain;
    this.detailsShared = details;
    this.specifics = form;
  }
}
