/*
 * TLS platform for Conscrypt sockets, enabled when ConscryptSupport.supported is true; it turns on
 * session tickets and sets application protocols through the static Conscrypt helpers.
 */
package tls

import javax.net.ssl.SSLSocket
import platform.ConscryptSupport

@Suppress("UNUSED_PARAMETER")
class ConscryptPlatform : TlsPlatform {

    override fun isSupportedPlatform() = ConscryptSupport.supported

    override fun isSupported(socket: SSLSocket) = org.conscrypt.Conscrypt.isConscrypt(socket)

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        applicationProtocols: List<String>,
    ) {
        // Non-Conscrypt sockets are skipped here, and getSelectedProtocol returns null for them
        // instead of failing.
        if (!isSupported(socket)) return
        org.conscrypt.Conscrypt.setUseSessionTickets(socket, true)
        org.conscrypt.Conscrypt.setApplicationProtocols(
            socket,
            retrofit2.a_2.m(applicationProtocols).toTypedArray(),
        )
    }

    override fun getSelectedProtocol(socket: SSLSocket) =
        if (isSupported(socket)) {
            org.conscrypt.Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }

    companion object {
        @JvmField
        val factory = TlsPlatformFactory(1)
    }
}
