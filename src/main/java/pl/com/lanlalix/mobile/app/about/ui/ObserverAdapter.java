/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer, so each change of
 * observed data is handed to that function. A caller builds one instance with the function and an
 * integer index. onChanged then switches on the index, reads a static value from one of several
 * screen classes for most indexes, checks the function for null and calls it with the new value.
 * Every branch ends by invoking the same stored function with the same argument, so the index
 * never changes what the callback receives.
 */
package pl.com.lanlalix.mobile.app.about.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.activation.ui.ActivationConfirmationActivity;
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity;
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectFragment;
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment;
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment;
import pl.com.lanlalix.mobile.app.list.ui.BaseListFragment;

import kotlin.jvm.functions.Function1;

/**
 * The adapter holds a strong reference to the callback, so the callback stays reachable for as
 * long as the LiveData keeps this observer registered.
 */
public final class ObserverAdapter implements Observer {
    /**
     * Receives every observed value. It is not checked at construction, so a null here fails only
     * later, inside onChanged, on the first change delivered.
     */
    public final Function1 callback;
    /**
     * Selects the switch branch in onChanged. Values 0 to 28 have their own case, and any other
     * value, including negatives, takes the default branch.
     */
    public final int index;
    /**
     * Stores both arguments without validation. The fields are final, so one adapter keeps the
     * same function and index for its whole life.
     */
    public ObserverAdapter(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    // Forwards the observed value to the callback; the index only selects which screen constant is read first.
    @Override
    public final void onChanged(Object obj) {
        Function1 callback;
        // Example: index 12 reads BtConnectFragment.DEFAULT_ZERO and then calls
        // callback.invoke(obj). Index 40 or -1 reads BaseListFragment.DEFAULT_ID in the default
        // branch and then makes the same call.
        switch (this.index) {
            case 0:
                int aboutCode = AboutActivity.DEFAULT_CODE;
                callback = this.callback;
                // Throws, naming the parameter $tmp0, if the stored function is null, before
                // anything is invoked. The observed value itself is passed through unchecked, so a
                // null obj still reaches the callback.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The function's return value is discarded, since Observer.onChanged returns void.
                callback.invoke(obj);
                // Each case returns right after the call, so there is no fall-through and the
                // callback runs exactly once per onChanged.
                return;
            case 1:
                int activationCode = ActivationConfirmationActivity.DEFAULT_CODE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                // Indexes 2 and 3 read the same AliasActivity value, so they behave identically.
                int aliasCode = AliasActivity.NONE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                int aliasCode2 = AliasActivity.NONE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Indexes 4, 5 and 6 read no screen value at all and go straight to the null check and
            // the call.
            case 4:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                // Indexes 7, 8 and 9 share the BaseFragment read. Likewise 11 to 16 share
                // BtConnectFragment, 17 to 19 ConsentsActivity, 20 to 24 HomeActivity, 25 and 26
                // ArchivePickupListFragment, and 27 and 28 ArchiveSendListFragment.
                int baseFragmentFlag = BaseFragment.FLAG_NONE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 8:
                int baseFragmentFlag2 = BaseFragment.FLAG_NONE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 9:
                int baseFragmentFlag3 = BaseFragment.FLAG_NONE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                int toolbarValue = ToolbarView.ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                int btConnectValue = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                int btConnectValue2 = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                int btConnectValue3 = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                int btConnectValue4 = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                int btConnectValue5 = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                int btConnectValue6 = BtConnectFragment.DEFAULT_ZERO;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                int consentsValue = ConsentsActivity.DEFAULT_VALUE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                int consentsValue2 = ConsentsActivity.DEFAULT_VALUE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                int consentsValue3 = ConsentsActivity.DEFAULT_VALUE;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                int homeFlag = HomeActivity.DEFAULT_FLAG;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21:
                int homeFlag2 = HomeActivity.DEFAULT_FLAG;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                int homeFlag3 = HomeActivity.DEFAULT_FLAG;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 23:
                int homeFlag4 = HomeActivity.DEFAULT_FLAG;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 24:
                int homeFlag5 = HomeActivity.DEFAULT_FLAG;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 25:
                int pickupPosition = ArchivePickupListFragment.NO_POSITION;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 26:
                int pickupPosition2 = ArchivePickupListFragment.NO_POSITION;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 27:
                int sendIndex = ArchiveSendListFragment.defaultIndex;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 28:
                int sendIndex2 = ArchiveSendListFragment.defaultIndex;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Catches every index outside 0 to 28, so no index value can make onChanged skip the
            // callback.
            default:
                int listId = BaseListFragment.DEFAULT_ID;
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
