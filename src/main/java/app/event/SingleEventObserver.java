/*
 * Wraps an observer for SingleLiveEvent and forwards a change only while the event's pending flag
 * is set, clearing that flag in the same atomic step.
 */
package app.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer
{

    public final SingleLiveEvent outer;
    public final Observer observer;

    public SingleEventObserver(final SingleLiveEvent outer, final Observer observer)
    {
        this.outer = outer;
        this.observer = observer;
    }

    @Override
    public final void onChanged(final Object t)
    {
        // The constructor checks neither argument, so a null outer or observer only shows up here,
        // as an exception on the first change.
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(this.observer, "$observer");
        // Example: setValue raises the flag, the first wrapper to run swaps it from true to false
        // and forwards the value, and every other observer of the same event sees false and drops
        // it.
        if (outer.pending.compareAndSet(true, false))
        {
            this.observer.onChanged(t);
        }
    }
}
