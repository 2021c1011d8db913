/*
 * Indexes CA certificates by subject name so the one that signed a given certificate can be found.
 * The constructor groups the certificates into insertion-ordered sets keyed by subject principal.
 * findIssuer takes the candidates whose subject matches the certificate's issuer and returns the
 * first whose public key verifies the certificate's signature, or null.
 */
package app.security;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {
    public final LinkedHashMap issuersByPrincipal;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        k9_2.g(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            k9_2.f(subjectX500Principal, "caCert.subjectX500Principal");
            Object issuers = map.get(subjectX500Principal);
            if (issuers == null) {
                // Several CAs can share one subject; the set keeps them all, in argument order,
                // and drops duplicates.
                issuers = new LinkedHashSet();
                map.put(subjectX500Principal, issuers);
            }
            ((Set) issuers).add(caCert);
        }
        this.issuersByPrincipal = map;
    }

    @Override // app.security.IssuerLookup
    public final X509Certificate findIssuer(X509Certificate certificate) {
        Set candidates;
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Object found = null;
        if ((candidates = (Set) this.issuersByPrincipal.get(issuerX500Principal)) == null) {
            // No CA has this subject name, which is always the case when the index was built from
            // no certificates.
            return null;
        }
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            boolean verified = true;
            try {
                certificate.verify(((X509Certificate) candidate).getPublicKey());
            } catch (Exception e) {
                // Any failure, such as a signature made with another key, only rules out this
                // candidate, and the loop moves on.
                verified = false;
            }
            if (verified) {
                found = candidate;
                break;
            }
        }
        return (X509Certificate) found;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIssuerIndex) && k9_2.a(((CertificateIssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
