/*
 * Abstract binding for the share package screen. It holds the contact list, the search field and
 * its layout, a progress bar and the toolbar, plus a mutable SharePackageViewModel field. One
 * local field slot is reserved in ViewDataBinding for an observed value.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel;

public abstract class SharePackageBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextInputEditText searchEditText;
  public final TextInputLayout searchLayout;
  public final ProgressBar progressBar;
  public final ToolbarView toolbar;
  /**
   * Not set by the constructor, so it is null until assigned, and assigning it requests no rebind.
   */
  public SharePackageViewModel viewModel;

  public SharePackageBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      TextInputEditText searchEditText,
      TextInputLayout searchLayout,
      ProgressBar progressBar,
      ToolbarView toolbar) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
