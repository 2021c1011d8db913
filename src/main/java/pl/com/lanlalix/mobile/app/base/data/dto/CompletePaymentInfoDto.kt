/*
 * Two payment variants share a PaymentInfoDto, an amount and a package flag. Each variant writes
 * itself to a Parcel by hand, and its CREATOR reads the fields back in the same order. The nested
 * PaymentInfoDto is written first through its own writeToParcel and read back through
 * PaymentInfoDto.CREATOR.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.os.Parcel
import android.os.Parcelable

sealed class CompletePaymentInfoDto : Parcelable {

    abstract val paymentInfoDto: PaymentInfoDto
    abstract val amount: Double
    abstract val isPackagePayment: Boolean

    /**
     * amountInGrosze defaults to the amount times 100, rounded. In double arithmetic 19.99 times
     * 100 is 1998.9999999999998, and Math.round makes it 1999.
     */
    data class GooglePayPayment(override val paymentInfoDto: PaymentInfoDto, override val amount: Double, val amountInGrosze: Int = Math.round(amount * 100).toInt()) : CompletePaymentInfoDto() {
        /**
         * isPackagePayment is never written to the parcel. It is worked out again from packageId
         * whenever an instance is built.
         */
        override val isPackagePayment = paymentInfoDto.packageId != null

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            paymentInfoDto.writeToParcel(out, flags)
            out.writeDouble(amount)
            out.writeInt(amountInGrosze)
        }

        companion object CREATOR : Parcelable.Creator<GooglePayPayment> {
            /**
             * The nested DTO, the double and the int must be read in the order writeToParcel wrote
             * them. The stored int is passed in, so amountInGrosze is not computed again.
             */
            override fun createFromParcel(parcel: Parcel): GooglePayPayment {
                return GooglePayPayment(
                        PaymentInfoDto.CREATOR.createFromParcel(parcel),
                        parcel.readDouble(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<GooglePayPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BlikPayment(override val paymentInfoDto: PaymentInfoDto, override val amount: Double, val blikCode: String?) : CompletePaymentInfoDto() {
        override val isPackagePayment = paymentInfoDto.packageId != null

        override fun describeContents(): Int = 0

        /**
         * The BLIK code may be null. writeString and readString carry null through the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            paymentInfoDto.writeToParcel(out, flags)
            out.writeDouble(amount)
            out.writeString(blikCode)
        }

        companion object CREATOR : Parcelable.Creator<BlikPayment> {
            override fun createFromParcel(parcel: Parcel): BlikPayment {
                return BlikPayment(
                        PaymentInfoDto.CREATOR.createFromParcel(parcel),
                        parcel.readDouble(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<BlikPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
