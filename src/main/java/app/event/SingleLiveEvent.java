package app.event;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends c0_2
{

    /**
     * True from a set until the first delivery; every wrapped observer shares it, so one delivery
     * consumes it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(final s_2 owner, final d0_2 observer)
    {
        k9_2.g(owner, "owner");
        k9_2.g(observer, "observer");


        // Wrap the observer so that a set value is delivered at most once
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(final Object t)
    {
        // Raised before super.j so any onChanged that call triggers already finds the value
        // pending.
        pending.set(true);
        super.j(t);
    }
}
