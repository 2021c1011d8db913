/*
 * Holds a package's details decoded by Gson from a JSON response, where each SerializedName maps a
 * JSON key to a property, and makes them Parcelable so they can be passed between Android
 * components. writeToParcel writes every field in one fixed order, and Creator.createFromParcel
 * reads them back in exactly that order. A Parcel carries no field names, so adding, removing or
 * reordering a field on one side without the other shifts every later read onto the wrong bytes.
 * Nested objects write themselves through their own writeToParcel and are read back through their
 * own CREATOR. The companion object exposes a Creator instance as the static CREATOR.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Sending

/**
 * Every property is nullable, so a response that leaves out any key still decodes; Gson leaves a
 * missing key's field null.
 */
data class PackageDetails(
    val alias: String?,
    val date: String?,
    @field:SerializedName("delivery_point")
    val deliveryPoint: DeliveryPoint?,
    val sender: Sender?,
    val statuses: List<Status>?,
    val waybill: String?,
    @field:SerializedName("pick_up_pin")
    val pickupPin: String?,
    @field:SerializedName("delivery-date")
    val deliveryDate: String?,
    @field:SerializedName("is_pick_up_available")
    val isPickupAvailable: Boolean?,
    @field:SerializedName("is_manageable")
    val isManageable: Boolean?,
    @field:SerializedName("courier_phone")
    val courierPhone: String?,
    val cod: Cod?,
    val receiver: Receiver?,
    val coordinates: Coordinates?,
    val delivery: Delivery?,
    val sending: Sending?,
    @field:SerializedName("user_actions")
    val userActions: List<UserAction>?,
    @field:SerializedName("sectioned_user_actions")
    val sectionedUserActions: List<SectionedUserAction>?,
    @field:SerializedName("additional_information")
    val additionalInformation: String?,
    @field:SerializedName("main_status")
    val mainStatus: Status?,
    @field:SerializedName("share_package_info")
    val sharePackageInfo: String?,
    @field:SerializedName("is_archive")
    val isArchive: Boolean?,
    @field:SerializedName("archive_type")
    val archiveType: ArchiveType?,
    @field:SerializedName("is_shared_for_me")
    val isShared: Boolean?,
    @field:SerializedName("shared_contacts")
    val sharedContacts: List<SharedContact>?,
    @field:SerializedName("courier_gratuity")
    val courierTip: CourierTip?,
    @field:SerializedName("is_accessibility_toggleable")
    val isAccessibilityToggleable: Boolean?
) : Parcelable {

    // Returns 0 because none of these fields is a file descriptor.
    override fun describeContents() = 0

    // Each nullable value is preceded by an int flag: 0 for null, 1 if the value follows.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Strings take no presence flag, because Parcel.writeString stores null itself and
        // readString returns it as null.
        writeString(alias)
        writeString(date)
        if (deliveryPoint == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deliveryPoint.writeToParcel(this, flags)
        }
        if (sender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sender.writeToParcel(this, flags)
        }
        if (statuses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A list is written as the presence flag, then its size, then each element in order;
            // the reader uses the size as its loop count. For example, two statuses write 1, 2,
            // then two Status records, while a null list writes only 0.
            writeInt(statuses.size)
            statuses.forEach { it.writeToParcel(this, flags) }
        }
        writeString(waybill)
        writeString(pickupPin)
        writeString(deliveryDate)
        if (isPickupAvailable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So
            // false writes 1, 0, and null writes a single 0.
            writeInt(if (isPickupAvailable) 1 else 0)
        }
        if (isManageable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isManageable) 1 else 0)
        }
        writeString(courierPhone)
        if (cod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cod.writeToParcel(this, flags)
        }
        if (receiver == null) {
            writeInt(0)
        } else {
            writeInt(1)
            receiver.writeToParcel(this, flags)
        }
        // Coordinates are written with writeSerializable and no flag; Parcel handles a null
        // Serializable itself, and the reader casts the result of readSerializable back.
        writeSerializable(coordinates)
        if (delivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            delivery.writeToParcel(this, flags)
        }
        if (sending == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sending.writeToParcel(this, flags)
        }
        if (userActions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userActions.size)
            userActions.forEach { it.writeToParcel(this, flags) }
        }
        if (sectionedUserActions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sectionedUserActions.size)
            sectionedUserActions.forEach { it.writeToParcel(this, flags) }
        }
        writeString(additionalInformation)
        if (mainStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mainStatus.writeToParcel(this, flags)
        }
        writeString(sharePackageInfo)
        if (isArchive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isArchive) 1 else 0)
        }
        if (archiveType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by its constant name, not its ordinal, so the reader must find
            // that same name in ArchiveType.
            writeString(archiveType.name)
        }
        if (isShared == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isShared) 1 else 0)
        }
        if (sharedContacts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sharedContacts.size)
            sharedContacts.forEach { it.writeToParcel(this, flags) }
        }
        if (courierTip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            courierTip.writeToParcel(this, flags)
        }
        if (isAccessibilityToggleable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isAccessibilityToggleable) 1 else 0)
        }
    }

    // Each read below must match, one for one, the write at the same position in writeToParcel.
    class Creator : Parcelable.Creator<PackageDetails> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val parcelAlias = readString()
            val parcelDate = readString()
            // A 0 flag means null. Otherwise the nested CREATOR reads exactly the bytes its
            // writeToParcel wrote and leaves the Parcel at the next field.
            val parcelDeliveryPoint = if (readInt() == 0) {
                null
            } else {
                DeliveryPoint.CREATOR.createFromParcel(this)
            }
            val parcelSender = if (readInt() == 0) {
                null
            } else {
                Sender.CREATOR.createFromParcel(this)
            }
            val parcelStatuses = if (readInt() == 0) {
                null
            } else {
                arrayListOf<Status>().apply {
                    // The count written before the elements drives repeat. Inside apply, this is
                    // the list, so the Parcel has to be passed as this@with.
                    repeat(readInt()) {
                        add(Status.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            val parcelWaybill = readString()
            val parcelPickUpPin = readString()
            val parcelDeliveryDate = readString()
            val parcelIsPickUpAvailable = if (readInt() == 0) {
                null
            } else {
                // Any nonzero value reads as true; the writer only ever writes 1 or 0 here.
                readInt() != 0
            }
            val parcelIsManageable = if (readInt() == 0) {
                null
            } else {
                readInt() != 0
            }
            val parcelCourierPhone = readString()
            val parcelCod = if (readInt() == 0) {
                null
            } else {
                Cod.CREATOR.createFromParcel(this)
            }
            val parcelReceiver = if (readInt() == 0) {
                null
            } else {
                Receiver.CREATOR.createFromParcel(this)
            }
            // This cast accepts null, matching writeSerializable's handling of a null Coordinates.
            val parcelCoordinates = readSerializable() as Coordinates?
            val parcelDelivery = if (readInt() == 0) {
                null
            } else {
                Delivery.CREATOR.createFromParcel(this)
            }
            val parcelSending = if (readInt() == 0) {
                null
            } else {
                Sending.CREATOR.createFromParcel(this)
            }
            val parcelUserActions = if (readInt() == 0) {
                null
            } else {
                arrayListOf<UserAction>().apply {
                    repeat(readInt()) {
                        add(UserAction.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            val parcelSectionedUserActions = if (readInt() == 0) {
                null
            } else {
                arrayListOf<SectionedUserAction>().apply {
                    repeat(readInt()) {
                        add(SectionedUserAction.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            val parcelAdditionalInformation = readString()
            val parcelMainStatus = if (readInt() == 0) {
                null
            } else {
                Status.CREATOR.createFromParcel(this)
            }
            val parcelSharePackageInfo = readString()
            val parcelIsArchive = if (readInt() == 0) {
                null
            } else {
                readInt() != 0
            }
            val parcelArchiveType = if (readInt() == 0) {
                null
            } else {
                // After a 1 flag the writer always writes the enum name, so the string is expected
                // to be non-null. The !! throws if it is null, and valueOf throws
                // IllegalArgumentException if no ArchiveType constant has that name.
                ArchiveType.valueOf(readString()!!)
            }
            val parcelIsShared = if (readInt() == 0) {
                null
            } else {
                readInt() != 0
            }
            val parcelSharedContacts = if (readInt() == 0) {
                null
            } else {
                arrayListOf<SharedContact>().apply {
                    repeat(readInt()) {
                        add(SharedContact.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            val parcelCourierTip = if (readInt() == 0) {
                null
            } else {
                CourierTip.CREATOR.createFromParcel(this)
            }
            val parcelIsAccessibilityToggleable = if (readInt() == 0) {
                null
            } else {
                readInt() != 0
            }
            // Named arguments make the constructor's parameter order irrelevant here; only the
            // order of the reads above has to match the writes.
            PackageDetails(
                alias = parcelAlias,
                date = parcelDate,
                deliveryPoint = parcelDeliveryPoint,
                sender = parcelSender,
                statuses = parcelStatuses,
                waybill = parcelWaybill,
                pickupPin = parcelPickUpPin,
                deliveryDate = parcelDeliveryDate,
                isPickupAvailable = parcelIsPickUpAvailable,
                isManageable = parcelIsManageable,
                courierPhone = parcelCourierPhone,
                cod = parcelCod,
                receiver = parcelReceiver,
                coordinates = parcelCoordinates,
                delivery = parcelDelivery,
                sending = parcelSending,
                userActions = parcelUserActions,
                sectionedUserActions = parcelSectionedUserActions,
                additionalInformation = parcelAdditionalInformation,
                mainStatus = parcelMainStatus,
                sharePackageInfo = parcelSharePackageInfo,
                isArchive = parcelIsArchive,
                archiveType = parcelArchiveType,
                isShared = parcelIsShared,
                sharedContacts = parcelSharedContacts,
                courierTip = parcelCourierTip,
                isAccessibilityToggleable = parcelIsAccessibilityToggleable
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<PackageDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDetails> = Creator()
    }
}
