package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragment;
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.SenderDataFragment;
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment;

import kotlin.jvm.functions.Function1;

/**
 * One observer class is shared by several screens. Every variant, 0 through 28 and any other
 * value, does the same two steps. It calls Intrinsics.checkNotNullParameter on the callback and
 * then passes the changed value to callback.invoke. Branches are grouped by the class whose
 * static index they read: 1–5 RegulationsFragment, 7–10 SelectCountryFragment, 11–15
 * SelectPointActivity, 18–22 SenderDataFragment, 28 and default NewPackageFragment.
 */
public final class CallbackObserver implements Observer {
    public final int variant;
    public final Function1 callback;

    /**
     * The callback comes first and the variant second. ReceiverDataEditorActionListener takes them
     * the other way round, so keep the order in mind when swapping one for the other.
     */
    public CallbackObserver(Function1 valueCallback, int i) {
        this.variant = i;
        this.callback = valueCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Changing what one variant does means splitting it out from the shared behaviour. As
        // written, the number never changes the result.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The value is forwarded unchanged, including null, so every callback used here
                // must accept null.
                this.callback.invoke(obj);
                return;
            case 1: {
                int index = RegulationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                int index = RegulationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                int index = RegulationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                int index = RegulationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                int index = RegulationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7: {
                int index = SelectCountryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                int index = SelectCountryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                int index = SelectCountryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                int index = SelectCountryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 11: {
                int index = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 12: {
                int index = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 13: {
                int index = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 14: {
                int index = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 15: {
                int index = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 16:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18: {
                int index = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 19: {
                int index = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 20: {
                int index = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 21: {
                int index = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 22: {
                int index = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 23:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 28: {
                int index = NewPackageFragment.emptyIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            // Covers 29 and above as well as negative variants.
            default: {
                int index = NewPackageFragment.emptyIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
