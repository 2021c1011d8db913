/*
 * Observer that holds a handler plus a callbackType tag. onChanged switches on the tag, but every
 * case from 0 to 28 and the default perform the same two steps: check that handler is non-null,
 * then pass the value to it. The tag therefore selects a branch without changing the outcome.
 */
package pl.com.lanlalix.mobile.app.newpackage.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an Observer. Each observed value is passed straight to handler.
 */
public final class NewPackageValueObserver implements Observer {
    /**
     * Branch selector for onChanged; values 0 to 28 have their own case and any other value lands
     * in default.
     */
    public final int callbackType;
    /**
     * Called once per emitted value; it must be non-null by the time a value arrives, or the check
     * in onChanged throws.
     */
    public final Function1 handler;



    /**
     * Nothing is checked here, so a null handler is reported only when the first value arrives.
     */
    public NewPackageValueObserver(Function1 handler, int callbackType) {
        this.callbackType = callbackType;
        this.handler = handler;

    }

    @Override
    public final void onChanged(Object value) {
        // Only handler is checked; the value is forwarded as is, null included.
        int callbackType = this.callbackType;
        Function1 handler = this.handler;
        // Example: callbackType 7 with value "x" runs case 7, checks handler and calls
        // handler.invoke("x"); callbackType 40 runs default with the same two steps.
        switch (callbackType) {
            case 0:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            // Whatever invoke returns is discarded; an exception thrown by the handler propagates
            // out of onChanged.
            handler.invoke(value);
            // Without break, control would fall into the next case and invoke the handler a second
            // time for the same value.
            break;
            case 1:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 2:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 3:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 4:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 5:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 6:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 7:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 8:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 9:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 10:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 11:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 12:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 13:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 14:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 15:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 16:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 17:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 18:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 19:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 20:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 21:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 22:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 23:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 24:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 25:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 26:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 27:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 28:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
            break;
            // Reached for any callbackType outside 0 to 28; it needs no break because it is the
            // last branch.
            default:
            Intrinsics.checkNotNullParameter(handler, "$tmp0");
            handler.invoke(value);
        }

    }
}
