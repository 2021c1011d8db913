package androidx.fragment.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * The app's connectivity observer, under the name its callers use. The activity registers [W]
 * as the default network callback on [f]; losing that network calls [T].
 */
class g_2(private val context: Context, @JvmField val T: () -> Unit) {

    @JvmField
    val W: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            T()
        }
    }

    fun f(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
