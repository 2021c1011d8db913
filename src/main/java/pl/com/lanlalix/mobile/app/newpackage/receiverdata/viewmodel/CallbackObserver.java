package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

/**
 * One observer class is shared by several screens. Every variant, 0 through 28 and any other
 * value, does the same two steps. It calls Intrinsics.checkNotNullParameter on the callback and
 * then passes the changed value to callback.invoke. Branches are grouped by the class whose
 * static index they read: 1–5 RegulationsFragment, 7–10 SelectCountryFragment, 11–15
 * SelectPointActivity, 18–22 SenderDataFragment, 28 and default NewPackageFragment.
 */
public final class CallbackObserver<T> implements Observer<T> {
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

    /**
     * The form the screens written in Kotlin use: the callback alone, typed by the observed value.
     * The variant is 0, which does the same as every other.
     */
    public CallbackObserver(Function1<? super T, kotlin.Unit> valueCallback) {
        this(valueCallback, 0);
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
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 15: {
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
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 22: {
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
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            // Covers 29 and above as well as negative variants.
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
