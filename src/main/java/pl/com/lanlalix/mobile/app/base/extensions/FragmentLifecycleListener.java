package pl.com.lanlalix.mobile.app.base.extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import td.l_2;

/**
 * Passes the fragment from each overridden lifecycle event to its own callback. Each callback
 * receives the fragment only.
 */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final l_2 destroyCallback;
    public final l_2 attachCallback;
    public final l_2 viewCreatedCallback;
    public final l_2 createdCallback;
    public final l_2 detachCallback;

    public FragmentLifecycleListener(
            l_2 destroyCallback,
            l_2 attachCallback,
            l_2 viewCreatedCallback,
            l_2 createdCallback,
            l_2 detachCallback
    ) {
        super();
        this.destroyCallback = destroyCallback;
        this.attachCallback = attachCallback;
        this.viewCreatedCallback = viewCreatedCallback;
        this.createdCallback = createdCallback;
        this.detachCallback = detachCallback;
    }

    @Override
    public final void b(FragmentManager fm, Fragment f, Context context) {
        k9_2.g(fm, "fm");
        k9_2.g(f, "f");
        k9_2.g(context, "context");
        this.detachCallback.invoke(f);
    }

    @Override
    public final void c(FragmentManager fm, Fragment f) {
        k9_2.g(fm, "fm");
        k9_2.g(f, "f");
        this.createdCallback.invoke(f);
    }

    @Override
    public final void e(FragmentManager fm, Fragment f) {
        k9_2.g(fm, "fm");
        k9_2.g(f, "f");
        this.destroyCallback.invoke(f);
    }

    @Override
    public final void f(FragmentManager fm, Fragment f) {
        k9_2.g(fm, "fm");
        k9_2.g(f, "f");
        this.viewCreatedCallback.invoke(f);
    }

    @Override
    public final void i(FragmentManager fm, Fragment f) {
        k9_2.g(fm, "fm");
        k9_2.g(f, "f");
        this.attachCallback.invoke(f);
    }
}
