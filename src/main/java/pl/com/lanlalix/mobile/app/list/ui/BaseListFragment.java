package pl.com.lanlalix.mobile.app.list.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;

import pickup.list.holder.SwipeDecorHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base for package list screens. It observes the view model's archive, snackbar and archive event
 * streams for as long as the view exists, and it can add swipe actions to a list.
 */
public abstract class BaseListFragment<T1 extends PackageDto, T2, VM extends BaseListViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {

    // region constants
    public static final int DEFAULT_ID = 0;
    // endregion

    // region fields
    public Function1<Integer, Unit> callback;
    public Integer selectedPosition;
    public String title;
    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, so the callback is not held past onDestroyView.
        this.callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The observers below use the view lifecycle owner. They stop at onDestroyView, and a
        // recreated view does not stack duplicate observers.
        super.onViewCreated(view, savedInstanceState);
        ((BaseListViewModel) getViewModel()).archiveEventTypeLiveData.observe(getViewLifecycleOwner(), new ListObserver(new BaseListFragmentOnViewCreated1((BaseListFragment) this), 2));
        ((BaseListViewModel) getViewModel()).snackBarEvent.observe(getViewLifecycleOwner(), new ListObserver(new BaseListFragmentOnViewCreated2((BaseListFragment) this), 0));
        ((BaseListViewModel) getViewModel()).archiveEvents.observe(getViewLifecycleOwner(), new ListObserver(new BaseListFragmentOnViewCreated3((BaseListFragment) this), 1));
    }

    /**
     * Builds a new helper on each call. SwipeDecorHelper gets iconId and iconColorId, and swipe
     * results go through callback. attachToRecyclerView does nothing when the helper is already on
     * recyclerView.
     */
    public final void addPackageCardSwipe(RecyclerView recyclerView, int iconId, int iconColorId, Function1<Integer, Unit> callback) {
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeDecorHelper(iconId, iconColorId, new BaseListFragmentPackageCardSwipeCallback((BaseListFragment) this, callback)));
        // attach the swipe helper to the list, detaching it from a previous list first
        touchHelper.attachToRecyclerView(recyclerView);
    }
}
