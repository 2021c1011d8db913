/*
 * Holds one pickup point or locker for the map, acting as a cluster item through its position,
 * title and snippet, and choosing its icon and button label from its type, enabled flag and map
 * mode. It is written to a Parcel field by field, and createFromParcel must read the fields in
 * exactly the order writeToParcel writes them, including the int marker placed before the optional
 * opening info.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.responses.Address
import pl.com.lanlalix.mobile.app.base.data.enum_.PointType
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.release.R

data class SelectPointDto(
  val name: String,
  val addressFirstLine: String,
  val addressSecondLine: String,
  val addressThirdLine: String,
  val pointType: PointType,
  val latLng: LatLng,
  val pudoId: String,
  val fullAddress: Address,
  val distance: String?,
  val isEnabled: Boolean,
  val openingInfo: OpeningInfo?,
  val isSelected: Boolean = false
) : ClusterItem, Parcelable {
  override fun getPosition(): LatLng {
    return latLng
  }

  override fun getTitle(): String {
    return name
  }

  override fun getSnippet(): String {
    return addressFirstLine
  }

  override fun getZIndex(): Float? {
    return 0f
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * A disabled point always gets the OK label. Otherwise the label depends on the mode's ordinal,
   * so mode 4 gives select only for a locker and navigation for any other type.
   */
  fun getButtonTextRes(mapMode: MapMode): Int {
    return if (!isEnabled) R.string.ok
    else
      // Branches follow the declaration order of MapMode.
      when (mapMode.ordinal) {
        0, 1 -> R.string.open_navigation
        2 -> R.string.select
        3 -> R.string.confirm
        4 -> if (pointType != PointType.LOCKER) R.string.open_navigation else R.string.select
        5 -> R.string.open_navigation
        else -> throw NoWhenBranchMatchedException()
      }
  }

  /**
   * Each point type picks its normal icon when enabled and its disabled variant otherwise.
   */
  fun getDrawableForPointType() =
    when (pointType) {
      PointType.PICKUP_POINT -> {
        if (isEnabled) R.drawable.search_item_pickup_point
        else R.drawable.search_item_pickup_point_disabled
      }
      PointType.LOCKER -> {
        if (isEnabled) R.drawable.search_item_locker else R.drawable.search_item_locker_disabled
      }
    }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(name)
      writeString(addressFirstLine)
      writeString(addressSecondLine)
      writeString(addressThirdLine)
      // The type is stored as its enum name and restored with valueOf, so the stored name must
      // match a PointType constant when read back.
      writeString(pointType.name)
      writeParcelable(latLng, flags)
      writeString(pudoId)
      fullAddress.writeToParcel(out, flags)
      writeString(distance)
      writeInt(if (isEnabled) 1 else 0)
      // A 0 or 1 marker comes before the optional opening info so the reader knows whether to
      // parse it.
      if (openingInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        openingInfo.writeToParcel(out, flags)
      }
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<SelectPointDto> {
    override fun createFromParcel(parcel: Parcel): SelectPointDto {
      return with(parcel) {
        // Arguments follow the write order, and the non-null assertions throw if a required string
        // or the location is missing.
        SelectPointDto(
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!,
          PointType.valueOf(readString()!!),
          readParcelable<LatLng>(SelectPointDto::class.java.classLoader)!!,
          readString()!!,
          Address.CREATOR.createFromParcel(parcel),
          readString(),
          readInt() != 0,
          if (readInt() == 0) {
            null
          } else {
            OpeningInfo.CREATOR.createFromParcel(parcel)
          },
          readInt() != 0
        )
      }
    }

    override fun newArray(size: Int): Array<SelectPointDto?> {
      return arrayOfNulls(size)
    }
  }
}
