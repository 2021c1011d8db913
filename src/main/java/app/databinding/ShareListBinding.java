/*
 * Abstract base for a shared-contacts screen: it holds the progress bar, recycler view and
 * toolbar, plus a settable SharedContactsViewModel, and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharedContactsViewModel;

public abstract class ShareListBinding extends ViewDataBinding {

    public SharedContactsViewModel viewModel;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ToolbarView toolbar;

    public ShareListBinding(Object _bindingComponent, View root,
                            ProgressBar progressBar, RecyclerView contactsRecyclerView, ToolbarView toolbarView)
    {
        // Passing 2 reserves two observable slots, which subclasses can register LiveData or
        // observables in.
        super(_bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.recyclerView = contactsRecyclerView;
        this.toolbar = toolbarView;

    }
}
