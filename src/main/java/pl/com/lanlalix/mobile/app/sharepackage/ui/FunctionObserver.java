/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value passed to onChanged
 * goes straight to the stored function. The kind field only picks a branch, and every branch makes
 * the same invoke call.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 0:
            case 1:
                // SharePackageActivity
                function.invoke(value);
                return;
            case 2:
                // ShareToUserActivity
                function.invoke(value);
                return;
            case 3:
            case 4:
            case 5:
                // SharedContactsActivity
                function.invoke(value);
                return;
            default:
                // SharedContactsCancelConfirmationActivity
                function.invoke(value);
        }
    }

    /**
     * kind is not range-checked; any value other than 0 to 5 falls through to the default branch.
     */
    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
