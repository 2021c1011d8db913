/*
 * Renders one notification card from a NotificationDto and turns a tap on the card into navigation
 * to HomeActivity. setVariable stores the data (bit 1) or the click host (bit 2), and
 * invalidateAll marks bit 4. executeBindings refreshes text, colors and icon when bit 1 or 4 is
 * set, and attaches the click listener only on bit 4. The tap handler reads both stored variables
 * when the tap happens, so replacing either needs no new listener.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import listener.ActionListener;
import callback.BindingCallback;
import app.notification.NotificationDto;
import notificationview.NotificationViewState;
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType;
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;
import pl.com.lanlalix.mobile.app.release.R;

public final class NotificationItemBinding extends TextImageBinding implements ActionListener {
    public final CardView cardView;
    public final BindingCallback clickListener;
    public long dirtyFlags;
    /**
     * Only the right arrow image lacks a binding tag and gets slot 5. Slots 0 to 4 hold the card
     * and the tagged text and icon views.
     */
    public static final SparseIntArray viewIdToIndex;
    /** The click host (variable 9), held under the type the click handler casts from. */
    public NotificationViewState viewModelState;
    /** The base class's views under the names this binding uses. */
    public final TextView titleTextView = titleView;
    /**
     * These initializers, like the one above, run right after super(...) returns, so the fields
     * are already set when the constructor body clears their tags.
     */
    public final TextView contentTextView = subtitleView;
    public final TextView dateTextView = footerView;
    public final ImageView iconImageView = iconView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.right_arrow_image_view, 5);
    }

    public NotificationItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdToIndex));
    }

    private NotificationItemBinding(View view, Object[] mapBindings) {
        super(null, view, (TextView) mapBindings[2], (TextView) mapBindings[3], (ImageView) mapBindings[4], (TextView) mapBindings[1]);
        this.dirtyFlags = -1L;
        contentTextView.setTag(null);
        dateTextView.setTag(null);
        CardView cardView = (CardView) mapBindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        iconImageView.setTag(null);
        titleTextView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The tap handler does not branch on this id, so every tap on the card takes the same
        // path.
        this.clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    /**
     * Requires dataHolder to be set before a tap, because its notificationType drives the switch.
     * The click host is cast to NotificationActivity. The handler dismisses the popup, fills the
     * intent with the notification's waybill, id, redirect and destination names (null when
     * absent) and link, starts HomeActivity and finishes the notification screen.
     */
    @Override // listener.ActionListener
    public final void _internalCallbackOnClick(int sourceId) {
        NotificationDto notificationDto = this.dataHolder;
        NotificationViewState notificationViewState = this.viewModelState;
        if (notificationViewState != null) {
            NotificationActivity notificationActivity = (NotificationActivity) notificationViewState;
            notificationActivity.getPopupWindow().dismiss();
            Intent intent = new Intent(notificationActivity, HomeActivity.class);
            String str;
            // INCOMING_PACKAGE and BASIC map to "PICKUP", OUTGOING_PACKAGE and SYDATIX_EXPIRED to
            // "SEND", and GROUP to null. A newly added constant reaches default and throws.
            switch (notificationDto.notificationType) {
                case INCOMING_PACKAGE:
                case BASIC:
                    str = "PICKUP";
                    break;
                case OUTGOING_PACKAGE:
                case SYDATIX_EXPIRED:
                    str = "SEND";
                    break;
                case GROUP:
                    str = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            intent.putExtra("15", notificationDto.waybill);
            intent.putExtra("14", str);
            intent.putExtra("22", notificationDto.id);
            intent.putExtra("47", true);
            RedirectType redirectType = notificationDto.redirectType;
            String str2 = null;
            // Enum values are sent as their name() strings.
            intent.putExtra("16", redirectType != null ? redirectType.name() : null);
            AppDestination appDestination = notificationDto.appDestination;
            if (appDestination != null) {
                str2 = appDestination.name();
            }
            intent.putExtra("17", str2);
            intent.putExtra("21", notificationDto.linkUrl);
            intent.putExtra("28", true);
            intent.addFlags(67108864);
            notificationActivity.startActivity(intent);
            notificationActivity.finish();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        int i;
        int i2;
        String str2;
        int i3;
        String str3;
        boolean z;
        int i4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationDto notificationDto = this.dataHolder;
        // Mask 5 is bit 1 (data) plus bit 4 (full invalidation). A change to the click host alone
        // (j = 2) gives 2 & 5 = 0 and updates no views.
        long j2 = j & 5;
        if (j2 != 0) {
            boolean z2;
            if (notificationDto != null) {
                z2 = notificationDto.isRead;
                str3 = notificationDto.title;
                // Ordinal 4 selects the megaphone icons and every other ordinal selects the
                // package icons. In both cases isRead true picks the inactive drawable and false
                // picks the active one. notificationType must be non-null here.
                int i5 = notificationDto.notificationType.ordinal();
                boolean z3 = notificationDto.isRead;
                switch (i5) {
                    case 4:
                        i4 = z3 ? R.drawable.ic_megaphone_small_inactive : R.drawable.ic_megaphone_small_active;
                        break;
                    default:
                        i4 = z3 ? R.drawable.ic_package_small_inactive : R.drawable.ic_package_small_active;
                        break;
                }
                Date date = notificationDto.date;
                // A missing date leaves the date text null rather than formatting it.
                str2 = date != null ? NotificationDto.DISPLAY_DATE_FORMAT.format(date) : null;
                str = notificationDto.content;
            } else {
                // With a null dto every text is null, the icon id is 0 and z2 is false, so the
                // colors below take the unread values.
                str = null;
                str2 = null;
                str3 = null;
                z2 = false;
                i4 = 0;
            }
            if (j2 != 0) {
                j = z2 ? j | 16 | 64 : j | 8 | 32;
                j = z2 ? j | 256 : j | 128;
            }
            TextView textView = this.titleTextView;
            // Read cards use text_hint on the title and content and surface_secondary on the card.
            // Unread cards use text_primary and surface_primary.
            i2 = z2 ? ViewDataBinding.getColorFromResource(textView, R.color.text_hint) : ViewDataBinding.getColorFromResource(textView, R.color.text_primary);
            TextView textView2 = this.contentTextView;
            i3 = z2 ? ViewDataBinding.getColorFromResource(textView2, R.color.text_hint) : ViewDataBinding.getColorFromResource(textView2, R.color.text_primary);
            CardView cardView = this.cardView;
            i = z2 ? ViewDataBinding.getColorFromResource(cardView, R.color.surface_secondary) : ViewDataBinding.getColorFromResource(cardView, R.color.surface_primary);
            // Title visibility depends on whether a title exists. Content and date are set even
            // when they are null.
            z = str3 != null;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            i3 = 0;
            i2 = 0;
            i = 0;
            z = false;
            i4 = 0;
        }
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.contentTextView, str);
            this.contentTextView.setTextColor(i3);
            TextViewBindingAdapter.setText(this.dateTextView, str2);
            this.cardView.setCardBackgroundColor(i);
            BindingAdaptersKt.setImageResourceId(this.iconImageView, i4);
            TextViewBindingAdapter.setText(this.titleTextView, str3);
            this.titleTextView.setTextColor(i2);
            BindingAdaptersKt.setVisibleOrHidden(this.titleTextView, z, null);
        }
        // Bit 4 is set only by invalidateAll, so the card listener is attached on each full
        // invalidation.
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Id 19 stores the NotificationDto and marks bit 1; id 9 stores the click host and marks bit
     * 2. Each notifies the property and requests a rebind. Any other id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        if (19 == i) {
            this.dataHolder = (NotificationDto) (Object) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(19);
            requestRebind();
            return true;
        } else if (9 != i) {
            return false;
        } else {
            this.viewModelState = (NotificationViewState) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
    }
}
