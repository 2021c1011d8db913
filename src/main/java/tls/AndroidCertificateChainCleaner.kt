/*
 * Checks a server chain for a hostname through the platform trust manager extensions with auth
 * type "RSA". A CertificateException is rethrown as an SSLPeerUnverifiedException that keeps the
 * original exception as its cause. Two cleaners are equal when they wrap the same trust manager
 * instance, and the hash uses that instance's identity hash, so it agrees with equals.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import com.google.android.gms.internal.mlkit_vision_barcode.u7_2
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate chain cleaner that checks the chain with [X509TrustManagerExtensions] and returns
 * the trusted chain it reports.
 */
class AndroidCertificateChainCleaner(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustManagerExtensions: X509TrustManagerExtensions,
) : u7_2() {

    @Suppress("UNCHECKED_CAST")
    override fun a(hostname: String, chain: List<Certificate>): List<Certificate> {
        val cleanedCerts =
            try {
                trustManagerExtensions.checkServerTrusted(
                    (chain as List<X509Certificate>).toTypedArray(),
                    "RSA",
                    hostname,
                )
            } catch (e: CertificateException) {
                throw SSLPeerUnverifiedException(e.message).apply {
                    initCause(e)
                }
            }
        return cleanedCerts
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner &&
                other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
