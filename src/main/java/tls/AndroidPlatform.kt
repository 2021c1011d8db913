/*
 * TLS platform built on the Android framework socket APIs; it is usable only from API 29 (Q) and
 * only when retrofit2.a_2.u() also returns true. Application protocols are set through the
 * socket's SSLParameters, and a negotiated protocol reported as an empty string is returned as
 * null.
 */
package tls

import android.net.ssl.SSLSockets
import android.os.Build
import compat.SslSocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket

@Suppress("UNUSED_PARAMETER")
class AndroidPlatform : TlsPlatform {

    override fun isSupportedPlatform() =
        retrofit2.a_2.u() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun isSupported(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun configureProtocols(socket: SSLSocket, hostname: String?, applicationProtocols: List<String>) {
        try {
            SslSocketCompat.prepare(socket)
            val sslParameters = socket.sslParameters
            // The parameters are assigned back because changes reach the socket only through the
            // setter; an IllegalArgumentException from these calls is rethrown as IOException.
            sslParameters.applicationProtocols = retrofit2.a_2.m(applicationProtocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return when (val protocol = socket.applicationProtocol) {
            "" -> null
            else -> protocol
        }
    }
}
