package pl.com.lanlalix.mobile.app.newpackage.data

/** Payment method picked for a parcel or a tip; NONE until the user chooses one. */
enum class PaymentType {
    BLIK,
    GOOGLE_PAY,
    NONE,
}
