/*
 * Binds a Status to one row of a package status list. setVariable stores the status and sets bit
 * 1; invalidateAll sets bit 2. When either bit is set, executeBindings writes three text views.
 * titleView gets the date through setStatusDate. errorView gets the time parsed from the status
 * date string. The view held as passwordLayout gets the text for the status's PackageStatus enum
 * value. The field names come from FormScreenBinding and do not describe what is displayed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageStatusItemBinding extends FormScreenBinding {

    /**
     * Only the views without bound values are listed here. Slots 1 to 3 are the text views written
     * in executeBindings().
     */
    public static final SparseIntArray SPARSE_INT_ARRAY_IDS;

    /**
     * Bits: 1 new status, 2 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SPARSE_INT_ARRAY_IDS = new SparseIntArray();
        SPARSE_INT_ARRAY_IDS.put(R.id.first_element_separator, 4);
        SPARSE_INT_ARRAY_IDS.put(R.id.status_image, 5);
        SPARSE_INT_ARRAY_IDS.put(R.id.status_separator, 6);
        SPARSE_INT_ARRAY_IDS.put(R.id.status_dot_for_one_element, 7);
        SPARSE_INT_ARRAY_IDS.put(R.id.last_element_separator, 8);
        SPARSE_INT_ARRAY_IDS.put(R.id.last_element_separator_one_item, 9);
    }

    public PackageStatusItemBinding(View root) {
        // 10 slots: 0 is the root, 1 to 3 are found by binding tags, and 4 to 9 come from the id
        // map.
        this(root, mapBindings(null, root, 10, null, PackageStatusItemBinding.SPARSE_INT_ARRAY_IDS));
    }

    private PackageStatusItemBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (View) bindings[8], (View) bindings[9], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (ImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView view1 = this.titleView;
        view1.setTag(null);
        TextView view2 = this.errorView;
        view2.setTag(null);
        // passwordLayout is cast to TextView here and again in executeBindings().
        TextView view3 = (TextView) this.passwordLayout;
        view3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 makes the first pass write all three views, with no status yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag = false;
        // 50 is the status variable id; other ids return false.
        if (50 == variableId) {
            this.boundData = (Status) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(50);
            requestRebind();
            flag = true;
        }
        return flag;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so this row is redrawn only through setVariable or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        String timeString;
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        Status packageStatus =
                (Status) this.boundData;
        String status = null;
        long statusDirty = dirtyFlagsCopy & 0b11;
        // status stays null when there is no Status object.
        if (statusDirty != 0L && packageStatus != null) {
            status = packageStatus.getStatus();
        }
        if (statusDirty != 0L) {
            TextView view = this.titleView;
            // setStatusDate also receives a null Status when none is bound.
            BindingAdaptersKt.setStatusDate(view, packageStatus);
            TextView view1 = this.errorView;
            // The Z is quoted, so it is matched as a literal and the text is read in UTC.
            // The time part is shown as hours and minutes in the device's default time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // If parsing throws, parsed stays null and no time is displayed. The error is logged.
            Date parsed = null;
            try {
                // With no Status bound, the date string is null and parse throws, which the catch
                // below also handles; for example, a string ending in T08:30:00Z shows 08:30 on a
                // device at UTC and 10:30 on one at UTC+2.
                parsed = format.parse(packageStatus != null ? packageStatus.getDate() : null);
            } catch (Exception error) {
                Timber.e(error);
            }
            timeString = parsed != null ? new SimpleDateFormat("HH:mm").format(parsed) : null;
            if (view1 != null) {
                view1.setText(timeString);
            }
            TextView view3 = (TextView) this.passwordLayout;
            PackageStatus statusValue = null;
            try {
                // valueOf needs the exact enum constant name; an unknown name is logged and
                // displayed as READY_TO_SEND.
                statusValue = status != null ? PackageStatus.valueOf(status) : null;
            } catch (IllegalArgumentException error) {
                Timber.e(error);
                statusValue = PackageStatus.READY_TO_SEND;
            }
            if (statusValue != null) {
                BindingAdaptersKt.setStatusText(view3, statusValue);
            } else if (view3 != null) {
                view3.setText(null);
            }
        }
    }

}
