/*
 * TLS platform for BouncyCastle JSSE sockets, enabled when BouncyCastleSupport.supported is true;
 * it sets and reads application protocols through the BCSSLSocket parameters.
 */
package tls

import javax.net.ssl.SSLSocket
import platform.BouncyCastleSupport

@Suppress("UNUSED_PARAMETER")
class BouncyCastlePlatform : TlsPlatform {

    override fun isSupportedPlatform() = BouncyCastleSupport.supported

    override fun isSupported(socket: SSLSocket) = socket is org.bouncycastle.jsse.BCSSLSocket

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        applicationProtocols: List<String>,
    ) {
        // Sockets from other providers are left unchanged.
        if (!isSupported(socket)) return
        socket as org.bouncycastle.jsse.BCSSLSocket
        val parameters = socket.parameters
        parameters.applicationProtocols = retrofit2.a_2.m(applicationProtocols).toTypedArray()
        socket.parameters = parameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Unlike configureProtocols, this does not check the socket type, so a non-BouncyCastle
        // socket throws ClassCastException here; an empty protocol means none was negotiated and
        // is returned as null.
        socket as org.bouncycastle.jsse.BCSSLSocket

        return when (val protocol = socket.applicationProtocol) {
            "" -> null
            else -> protocol
        }
    }

    companion object {
        @JvmField
        val factory = TlsPlatformFactory(0)
    }
}
