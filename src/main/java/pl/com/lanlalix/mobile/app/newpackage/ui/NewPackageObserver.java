/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each emitted value, null included,
 * unchanged to the stored function. The index only selects a switch case. Every case checks that
 * the function is non-null and invokes it once. Cases differ only in which static field they read
 * into a local first: NewPackageFragment, NotificationActivity, PackageDetailsActivity,
 * PackageSummaryFragment or BlikInputFragment. Cases 4, 19 and 27 read none.
 */
package pl.com.lanlalix.mobile.app.newpackage.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity;
import pl.com.lanlalix.mobile.app.packagesummary.ui.PackageSummaryFragment;
import pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputFragment;

import kotlin.jvm.functions.Function1;

public final class NewPackageObserver implements Observer {
    public final int index;
    /**
     * Final and set in the constructor; a null value is not caught there but on the first
     * onChanged, by the check in whichever case runs.
     */
    public final Function1 listener;

    /**
     * Any int is accepted; values outside 0 to 28 fall to the default branch.
     */
    public NewPackageObserver(Function1 valueCallback, int index) {
        this.index = index;

        this.listener = valueCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The index never changes what reaches the listener, so changing a caller's index only
        // changes which static field is read.
        switch (this.index) {
            case 0: {
                int emptyIndex = NewPackageFragment.emptyIndex;
                // Throws if listener is null, with "$tmp0" as the parameter name in the message.
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                // The value is forwarded as a plain Object; any cast to the expected type happens
                // inside the function.
                this.listener.invoke(obj);
                return;
            }
            case 1: {
                // Cases 1 to 3 match case 0 exactly, including the NewPackageFragment read.
                int emptyIndex = NewPackageFragment.emptyIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 2: {
                int emptyIndex = NewPackageFragment.emptyIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 3: {
                int emptyIndex = NewPackageFragment.emptyIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 4: {
                // Case 4 forwards the value without reading any static field.
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 5: {
                // Cases 5 to 7 read NotificationActivity.NO_FLAGS first; their forwarding matches
                // case 0.
                int noFlags = NotificationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 6: {
                int noFlags = NotificationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 7: {
                int noFlags = NotificationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 8: {
                // Cases 8 through 18 are eleven identical branches that each read
                // PackageDetailsActivity.defaultCode.
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            case 9: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            case 10: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            
            case 11: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 12: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 13: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            
            case 14: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 15: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 16: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 17: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 18: {
                int defaultCode = PackageDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 19: {
                // Case 19, like cases 4 and 27, reads no static field.
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 20: {
                // Cases 20 to 26 read PackageSummaryFragment.defaultIndex, then forward as every
                // other case does.
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 21: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 22: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 23: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            
            case 24: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 25: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 26: {
                int defaultIndex = PackageSummaryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            case 27: {
                // Case 27 forwards directly without reading any static field.
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
            
            case 28: {
                // Case 28 reads BlikInputFragment.defaultCode and behaves exactly like the default
                // branch.
                int defaultCode = BlikInputFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }

            default: {
                // Matches case 28, so an index such as 29 or -1 behaves like 28.
                int defaultCode = BlikInputFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this.listener, "$tmp0");
                this.listener.invoke(obj);
                return;
            }
        }
    }
}
