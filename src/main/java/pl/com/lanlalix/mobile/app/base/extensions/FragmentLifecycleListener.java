/*
 * Turns six FragmentManager lifecycle events into calls of the function objects given to the
 * constructor, so fragments can be watched with lambdas. The FragmentManager calls the overrides
 * as fragments are attached, created, resumed, lose their view, are destroyed and are detached;
 * each override checks its arguments for null before forwarding. Events not overridden here, such
 * as start or pause, keep the base class's empty behaviour.
 */
package pl.com.lanlalix.mobile.app.base.extensions;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the fragment from each overridden lifecycle event to its own callback. Each callback
 * receives the fragment only, except the created one, which also gets the saved state.
 */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final Function1 attachCallback;
    public final Function2 createdCallback;
    public final Function1 resumeCallback;
    public final Function1 viewDestroyCallback;
    public final Function1 destroyCallback;
    public final Function1 detachCallback;

    /**
     * None of the six are checked for null here, so each must be non-null; a null one fails only
     * when its event first fires.
     */
    public FragmentLifecycleListener(
            Function1 attachCallback,
            Function2 createdCallback,
            Function1 resumeCallback,
            Function1 viewDestroyCallback,
            Function1 destroyCallback,
            Function1 detachCallback
    ) {
        super();
        this.attachCallback = attachCallback;
        this.createdCallback = createdCallback;
        this.resumeCallback = resumeCallback;
        this.viewDestroyCallback = viewDestroyCallback;
        this.destroyCallback = destroyCallback;
        this.detachCallback = detachCallback;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // The manager and context are checked but not forwarded, so a callback that needs the
        // context must take it from the fragment.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        this.attachCallback.invoke(f);
    }

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // savedInstanceState is null when the fragment is created fresh rather than restored, and
        // it is passed on unchecked, so createdCallback must accept null.
        this.createdCallback.invoke(f, savedInstanceState);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.resumeCallback.invoke(f);
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.viewDestroyCallback.invoke(f);
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.destroyCallback.invoke(f);
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        this.detachCallback.invoke(f);
    }
}
