/*
 * Handles the keyboard action key for three kinds of text field, with variant choosing both the
 * field and the type of target. Variants 0 and 1 expect a ReceiverDataFragment and run formatInput
 * or isCityValid on its view model; any other value expects an ActionCallbackHandler and validates
 * the waybill typed on its bound screen. Only action 6, the Done action, does anything. Every
 * branch returns false, so the event is not consumed and the default handling of the action still
 * runs.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentEnterParcelNumberBinding;
import app.receivers.ActionCallbackHandler;
import callback.TextChangeCallback;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel;

public final class ReceiverDataEditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    /**
     * Its runtime type must match variant; a mismatched pair fails with ClassCastException when an
     * action arrives.
     */
    public final Object target;

    public ReceiverDataEditorActionListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0: {
                ReceiverDataFragment receiverDataFragment = (ReceiverDataFragment) this.target;
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(receiverDataFragment, "this$0");
                // Other actions, such as Next, do nothing and only return false.
                if (i == 6) {
                    ((ReceiverDataViewModel) receiverDataFragment.getViewModel()).formatInput();
                }
                return false;
            }
            case 1: {
                ReceiverDataFragment receiverDataFragment = (ReceiverDataFragment) this.target;
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(receiverDataFragment, "this$0");
                if (i == 6) {
                    ((ReceiverDataViewModel) receiverDataFragment.getViewModel()).isCityValid();
                }
                return false;
            }
            default: {
                ActionCallbackHandler callback = (ActionCallbackHandler) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (i == 6) {
                    String input = textView.getText().toString();
                    EnterWaybillViewModel enterWaybillViewModel = (EnterWaybillViewModel) ((FragmentEnterParcelNumberBinding) (TextChangeCallback) callback.binding).boundData;
                    // When boundData is null no view model is bound, and the action is ignored.
                    if (enterWaybillViewModel != null && input != null) {
                        input.toUpperCase();
                        // Upper-cases before validating, so typed ab12 is checked as AB12.
                        enterWaybillViewModel.validateWaybill(input.toUpperCase());
                    }
                }
                return false;
            }
        }
    }
}
