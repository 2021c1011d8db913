package pl.com.lanlalix.mobile.app.list.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;

/**
 * Hilt base for the archive pickup list. It wraps the context and inflater with this fragment and
 * creates its component once.
 */
public abstract class HiltArchivePickupListBase<T1 extends PackageDto, T2, VM extends BaseListViewModel, VDB extends ViewDataBinding> extends BaseListFragment<T1, T2, VM, VDB> implements zc.b_2 {
    public l_2 contextWrapper;

    public boolean contextAvailable;

    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public HiltArchivePickupListBase() {
        this.injected = false;
    }

    @Override
    public final Object b() {
        // Double-checked locking on the volatile field makes concurrent callers share one
        // component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, returns null unless availability was already recorded. In every other
        // case it returns the wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run, and this flag keeps component resolution to the first
        // one.
        if (!this.injected) {
            this.injected = true;
            // resolving the injector creates the component; this fragment has no injected members
            ArchivePickupListEntryPoint entryPoint = (ArchivePickupListEntryPoint) b();
            ArchivePickupListFragment fragment = (ArchivePickupListFragment)this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context built from the inflater and this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void initContextWrapper() {
        // Created only once; later calls keep the first wrapper and availability flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.getContext(), this);
            this.contextAvailable = k1_2.n(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 wrapper = this.contextWrapper;
        boolean sameContext = false;
        // sameContext is true on first attach or when g_2.c(wrapper) is this activity.
        if (wrapper == null || g_2.c(wrapper) == activity) {
            sameContext = true;
        }
        m1_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // resolving the injector creates the component; this fragment has no injected members
            ArchivePickupListEntryPoint entryPoint = (ArchivePickupListEntryPoint) b();
            ArchivePickupListFragment fragment = (ArchivePickupListFragment)this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }
}
