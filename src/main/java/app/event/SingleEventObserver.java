package app.event;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

public final class SingleEventObserver implements d0_2
{

    public final SingleLiveEvent outer;
    public final d0_2 observer;

    public SingleEventObserver(final SingleLiveEvent outer, final d0_2 observer)
    {
        this.outer = outer;
        this.observer = observer;
    }

    @Override
    public final void onChanged(final Object t)
    {
        k9_2.g(outer, "this$0");
        k9_2.g(this.observer, "$observer");
        // compareAndSet clears the flag atomically, so only the first wrapper to see a pending
        // value forwards it; the others skip it until the next set.
        if (outer.pending.compareAndSet(true, false))
        {
            this.observer.onChanged(t);
        }
    }
}
