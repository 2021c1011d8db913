package app.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T>
{

    /**
     * True from a set until the first delivery; every wrapped observer shares it, so one delivery
     * consumes it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(final LifecycleOwner owner, final Observer<? super T> observer)
    {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");


        // Wrap the observer so that a set value is delivered at most once
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(final T t)
    {
        // Raised before super.setValue so any onChanged that call triggers already finds the value
        // pending.
        pending.set(true);
        super.setValue(t);
    }
}
