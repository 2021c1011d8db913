package pl.com.lanlalix.mobile.app.list.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.g0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.ArrayList;

import pl.com.lanlalix.mobile.app.about.ui.ObserverAdapter;
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;

import pickup.list.holder.SwipeDecorHelper;

import td.l_2;

/**
 * Base for package list screens. It observes the view model's archive, snackbar and archive event
 * streams for as long as the view exists, and it can add swipe actions to a list.
 */
public abstract class BaseListFragment<T1 extends PackageDto, T2, VM extends BaseListViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {

    // region constants
    public static final int DEFAULT_ID = 0;
    // endregion

    // region fields
    public l_2 callback;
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
        k9_2.g(view, "view");
        // The observers below use the view lifecycle owner. They stop at onDestroyView, and a
        // recreated view does not stack duplicate observers.
        super.onViewCreated(view, savedInstanceState);
        ((BaseListViewModel) getViewModel()).archiveEventTypeLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(new BaseListFragment$onViewCreated$1(this), 29));
        ((BaseListViewModel) getViewModel()).snackBarEvent.observe(getViewLifecycleOwner(), new ListObserver(new BaseListFragment$onViewCreated$2(this), 0));
        ((BaseListViewModel) getViewModel()).archiveEvents.observe(getViewLifecycleOwner(), new ListObserver(new BaseListFragment$onViewCreated$3(this), 1));
    }

    /**
     * Builds a new helper on each call. SwipeDecorHelper gets iconId and iconColorId, and swipe
     * results go through callback. The block below runs only when the helper is not already on
     * recyclerView.
     */
    public final void addPackageCardSwipe(RecyclerView recyclerView, int iconId, int iconColorId, l_2 callback) {
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeDecorHelper(iconId, iconColorId, new BaseListFragment$addPackageCardSwipe$packageCardSwipeCallback$1(this, callback)));
        // attach the swipe helper to the list, detaching it from a previous list first
        RecyclerView attached = touchHelper.r;
        if (attached != recyclerView) {
            e0_2 touchListener = touchHelper.A;
            // The old list is torn down before the new one is bound, so no listener, animation or
            // tracker stays tied to two lists.
            if (attached != null) {
                attached.X(touchHelper);
                RecyclerView previous = touchHelper.r;
                previous.k0.remove(touchListener);
                if (previous.l0_2 == touchListener) {
                    previous.l0_2 = null;
                }
                ArrayList attachListeners = touchHelper.r.w0;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                ArrayList recoverAnimations = touchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    f0_2 animation = (f0_2) recoverAnimations.get(0);
                    animation.g.cancel();
                    SwipeDecorHelper.clearView(animation.e);
                }
                // Pending recover animations belong to the old list and are dropped with it.
                recoverAnimations.clear();
                touchHelper.w = null;
                touchHelper.x = -1;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    // A recycled VelocityTracker must not be used again, so the reference is
                    // cleared right after.
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                g0_2 gestureListener = touchHelper.z;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.z = null;
                }
                if (touchHelper.y != null) {
                    touchHelper.y = null;
                }
            }
            touchHelper.r = recyclerView;
            Resources resources = recyclerView.getResources();
            // Escape velocities are read from recyclerView's resources as pixels, so they follow
            // its display density.
            touchHelper.f = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
            touchHelper.g = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
            touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
            touchHelper.r.g(touchHelper);
            touchHelper.r.k0.add(touchListener);
            RecyclerView current = touchHelper.r;
            // The attach listener list is created lazily and may still be null on a fresh list.
            if (current.w0 == null) {
                current.w0 = new ArrayList<>();
            }
            current.w0.add(touchHelper);
            touchHelper.z = new g0_2(touchHelper);
            touchHelper.y = new ab.b_2(touchHelper.r.getContext(), touchHelper.z, 0);
        }
    }
}
