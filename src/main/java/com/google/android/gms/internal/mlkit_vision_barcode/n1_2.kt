package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's connectivity and phone helpers, under the name and package their callers use.
 */
object n1_2 {
    /** True when the device is online (see isOnline). */
    @JvmStatic
    fun n(context: Context): Boolean = isOnline(context)

    /** Opens the dialer with the number filled in; a null number opens nothing. */
    @JvmStatic
    fun r(context: Context, phoneNumber: String?) {
        phoneNumber ?: return
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }.also { context.startActivity(it) }
    }
}
