package pl.com.lanlalix.mobile.app.consents.ui;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

/**
 * One listener class serves several views, selected by listenerId. Id 0 and every other value both
 * call onButtonClicked on the activity's view model.
 */
public final class ConsentsClickListener implements View.OnClickListener {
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
                k9_2.g(consentsActivity, "this$0");
                consentsActivity.getViewModel().onButtonClicked();
                return;
            default:
                k9_2.g(consentsActivity, "this$0");
                consentsActivity.getViewModel().onButtonClicked();
                return;
        }
    }
}
