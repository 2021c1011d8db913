/*
 * Click listener that forwards each click to the view model of the consents activity it holds.
 */
package pl.com.lanlalix.mobile.app.consents.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentsClickListener implements View.OnClickListener {
    /**
     * Picks a case in onClick; every value, including 0, ends in the same onButtonClicked call.
     */
    public final int listenerId;
    public final ConsentsActivity activity;

    public ConsentsClickListener(ConsentsActivity consentsActivity, int i) {
        this.listenerId = i;
        this.activity = consentsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        ConsentsActivity consentsActivity = this.activity;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the activity reference is null, before the view
                // model is reached.
                Intrinsics.checkNotNullParameter(consentsActivity, "this$0");
                consentsActivity.getViewModel().onButtonClicked();
                return;
            default:
                Intrinsics.checkNotNullParameter(consentsActivity, "this$0");
                consentsActivity.getViewModel().onButtonClicked();
                return;
        }
    }
}
