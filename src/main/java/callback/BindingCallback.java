package callback;

import android.view.View;

import listener.ActionListener;

/**
 * The click listener a binding class sets on a view: a click goes to the binding's handler with this callback's id.
 */
public final class BindingCallback implements View.OnClickListener, Runnable {
    final int sourceId;
    final ActionListener listener;

    public BindingCallback(int sourceId, int kind, ActionListener listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId);
    }

    /** The same click, for the throttled click adapter that takes a Runnable. */
    @Override
    public void run() {
        listener._internalCallbackOnClick(sourceId);
    }
}
