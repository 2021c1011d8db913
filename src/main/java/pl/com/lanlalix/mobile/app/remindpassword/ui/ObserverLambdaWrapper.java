package pl.com.lanlalix.mobile.app.remindpassword.ui;

import androidx.lifecycle.Observer;

import async.AsyncCallback;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches on kind. The target must be a Function1 for kinds 0 to 28 and an AsyncCallback
 * otherwise, or onChanged throws ClassCastException.
 */
public final class ObserverLambdaWrapper implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 28 forward the value to a wrapped function.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                ((Function1) target).invoke(value);
                return;
            // Every kind outside 0 to 28 lands here, including negative ones.
            default:
                ((AsyncCallback) target).onResult(value);
                return;
        }
    }

    public ObserverLambdaWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
