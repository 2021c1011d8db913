/*
 * Adapts a Kotlin function to a LiveData Observer: each emitted value goes straight to the
 * function, and classId does not affect that.
 */
package pl.com.lanlalix.mobile.app.list.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ListObserver implements Observer {
    public final int classId;
    public final Function1 function;

    public ListObserver(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // every variant forwards the value to the wrapped callback
        this.function.invoke(p0);
    }
}
