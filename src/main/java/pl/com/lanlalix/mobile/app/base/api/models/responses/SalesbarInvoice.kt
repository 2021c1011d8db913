/*
 * Holds invoice details that Gson fills from JSON and that can travel through an Android Parcel.
 * writeToParcel writes the seven strings and then the account type in a fixed order, and Creator
 * reads them back in exactly that order to rebuild the object.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SalesbarInvoice(
        val company: String?,
        @field:SerializedName(alternate = ["full_name"], value = "name") val fullName: String?,
        val city: String?,
        val postcode: String?,
        val street: String?,
        @field:SerializedName(value = "country_code") val countryCode: String?,
        val nip: String?,
        @field:SerializedName(value = "account_type")
        val accountType: SalesbarAccountType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(company)
        out.writeString(fullName)
        out.writeString(city)
        out.writeString(postcode)
        out.writeString(street)
        out.writeString(countryCode)
        out.writeString(nip)
        // A 0 or 1 marker tells the reader whether an enum name follows; the enum is stored by its
        // name and rebuilt with valueOf.
        if (accountType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(accountType.name)
        }
    }

    class Creator : Parcelable.Creator<SalesbarInvoice> {
        override fun createFromParcel(parcel: Parcel): SalesbarInvoice {
            return SalesbarInvoice(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SalesbarAccountType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SalesbarInvoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesbarInvoice> = Creator()
    }
}
