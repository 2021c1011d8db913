package pl.com.lanlalix.mobile.app.base.extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Passes the fragment from each overridden lifecycle event to its own callback. Each callback
 * receives the fragment only.
 */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final Function1 destroyCallback;
    public final Function1 attachCallback;
    public final Function1 viewCreatedCallback;
    public final Function1 createdCallback;
    public final Function1 detachCallback;

    public FragmentLifecycleListener(
            Function1 destroyCallback,
            Function1 attachCallback,
            Function1 viewCreatedCallback,
            Function1 createdCallback,
            Function1 detachCallback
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
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        this.detachCallback.invoke(f);
    }

    @Override
    public final void c(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.createdCallback.invoke(f);
    }

    @Override
    public final void e(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.destroyCallback.invoke(f);
    }

    @Override
    public final void f(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.viewCreatedCallback.invoke(f);
    }

    @Override
    public final void i(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.attachCallback.invoke(f);
    }
}
