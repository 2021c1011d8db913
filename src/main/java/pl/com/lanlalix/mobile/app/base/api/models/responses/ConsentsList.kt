/*
 * Wraps a list of consents so it can be carried in an Android Parcel. writeToParcel writes the
 * count and then each consent in order. Creator reads the count back and rebuilds the list by
 * reading that many consents in the same order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

data class ConsentsList(var consents: List<Consent>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many consents to read. An empty list writes
        // only 0.
        out.writeInt(consents.size)

        consents.forEach { consent ->
            consent.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentsList> = Creator()
    }

    class Creator : Parcelable.Creator<ConsentsList> {
        override fun createFromParcel(parcel: Parcel): ConsentsList {
            val result = arrayListOf<Consent>()
            val itemsSize = parcel.readInt()

            for (i in 0 until itemsSize) {
                result.add(Consent.CREATOR.createFromParcel(parcel))
            }

            return ConsentsList(consents = result)
        }

        override fun newArray(size: Int): Array<ConsentsList?> {
            return arrayOfNulls(size)
        }
    }
}
