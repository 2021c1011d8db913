/*
 * Holds one certificate pin, a SHA-256 key hash string bound to a wildcard host pattern, in a
 * single-entry map.
 */
package app.certificate;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public abstract class CertificatePins {
    public static final Map<String, String> PINS = MapsKt.mapOf(new Pair<>("**.courier.example", "sha256/4S3DKYi5UwJ6uzZecbGo3yKx5BBynm0kfbmeOVQQA2o="));
}
