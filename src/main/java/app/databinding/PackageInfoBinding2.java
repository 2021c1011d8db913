/*
 * Abstract data binding base for an included layout: it holds a nested ImageCardBinding, an icon
 * and two text views, plus eight data fields, seven of which are set through abstract setters a
 * subclass implements. PackageItemBinding2 calls those setters during its own pass and writes
 * parcels directly, since it has no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType;

public abstract class PackageInfoBinding2 extends ViewDataBinding {
   public final ImageCardBinding packageData;
   public final ImageView iconView;
   public final TextView titleText;
   public final TextView subtitleText;
   public Integer parcelCount;
   public ArchiveType archiveType;
   public String courierName;
   public Integer weight;
   public List events;
   public String trackingNumber;
   public List parcels;
   public Integer deliveryStatus;

   public PackageInfoBinding2(Object components, View v, ImageCardBinding packageData, ImageView iconView, TextView titleText, TextView subtitleText) {
      // One local field slot is reserved for an observable the subclass registers.
      super(components, v, 1);
      this.packageData = packageData;
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setCourierName(String courierName);

   public abstract void setEvents(List events);

    public abstract void setParcelCount(Integer parcelCount);

    public abstract void setArchiveType(ArchiveType archiveType);

    public abstract void setWeight(Integer weight);

    public abstract void setTrackingNumber(String trackingNumber);

   public abstract void setDeliveryStatus(Integer deliveryStatus);
}
