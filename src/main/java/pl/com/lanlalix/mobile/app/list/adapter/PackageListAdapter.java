package pl.com.lanlalix.mobile.app.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import pickup.list.holder.ConstrainedPackageCardHolder;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_barcode.v9_2;

import pickup.list.holder.DtoBindable;

import holder.HolderModel;

import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.data.SendSectionEnum;

/**
 * Adapter for sent packages. Every item is cast to PackageDto.Send, so an item of any other
 * PackageDto subtype fails with ClassCastException.
 */
public final class PackageListAdapter extends BaseListAdapter {
    public final Context context;
    public final HolderModel packageCardClickListener;

    public PackageListAdapter(Context context, HolderModel onPackageCardClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onPackageCardClickListener, "onPackageCardClickListener");
        this.context = context;
        this.packageCardClickListener = onPackageCardClickListener;
    }

    @Override
    public final void bindPackageHolder(RecyclerView.ViewHolder viewHolder, PackageDto packageDto) {
        // The cast runs before the checks below, so a wrong item type throws here.
        PackageDto.Send item = (PackageDto.Send) packageDto;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "packageDto");
        // A holder that does not implement DtoBindable is rejected with an exception rather than
        // left unbound.
        if (viewHolder instanceof DtoBindable pHolder) {
            pHolder.bind(item);
        } else {
            throw new ClassCastException("Unknown holder type: " + viewHolder);
        }
    }

    @Override
    public final Object getGroupKey(PackageDto item) {
        Intrinsics.checkNotNullParameter((PackageDto.Send) item, "item");
        return null;
    }

    @Override
    public final String getSectionTitle(Object groupKey) {
        String string;
        SendSectionEnum sendSectionEnum = (SendSectionEnum) groupKey;
        // A null key gives a null title instead of a resource lookup.
        if (sendSectionEnum != null) {
            int labelResId = sendSectionEnum.getLabelResId();
            Context context = this.context;
            string = context.getString(labelResId);
        } else {
            string = null;
        }
        return string;
    }

    @Override
    public final RecyclerView.ViewHolder createPackageViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Linear scan in declaration order. If two statuses share a view type, the earlier one
        // decides which holder is built.
        PackageStatus[] values = PackageStatus.values();
        PackageStatus packageStatus = null;
        int index = 0;
        int length = values.length;
        // first status whose view type matches the requested one
        while (true) {
            if (index < length) {
                PackageStatus candidate = values[index];
                boolean matches = candidate.getViewType() == viewType;
                if (matches) {
                    packageStatus = candidate;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // With no matching status the case is -1, which lands in default. Otherwise the case
        // number comes from WhenMappings, not from the ordinal itself.
        int statusCase = packageStatus == null ? -1
                : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus[packageStatus.ordinal()];
        HolderModel listener = this.packageCardClickListener;
        // Every case returns one of three holder factories. Unlisted cases and unknown view types
        // fall back to v9_2.l.
        switch (statusCase) {
            case 1:
                return ConstrainedPackageCardHolder.create(parent, listener);
            case 2:
                return v9_2.l(parent, listener);
            case 3:
                return v9_2.l(parent, listener);
            case 4:
                return n0_2.u(parent, listener);
            case 5:
                return n0_2.u(parent, listener);
            case 6:
                return n0_2.u(parent, listener);
            case 7:
                return n0_2.u(parent, listener);
            case 8:
                return n0_2.u(parent, listener);
            case 9:
                return v9_2.l(parent, listener);
            case 10:
                return v9_2.l(parent, listener);
            case 11:
                return v9_2.l(parent, listener);
            case 12:
                return v9_2.l(parent, listener);
            case 13:
                return ConstrainedPackageCardHolder.create(parent, listener);
            case 14:
                return v9_2.l(parent, listener);
            case 15:
                return v9_2.l(parent, listener);
            case 16:
                return v9_2.l(parent, listener);
            case 17:
                return ConstrainedPackageCardHolder.create(parent, listener);
            case 18:
                return v9_2.l(parent, listener);
            case 19:
                return v9_2.l(parent, listener);
            case 20:
                return v9_2.l(parent, listener);
            case 21:
                return v9_2.l(parent, listener);
            case 22:
                return v9_2.l(parent, listener);
            case 23:
                return v9_2.l(parent, listener);
            default:
                return v9_2.l(parent, listener);
        }
    }
}
