/*
 * Turns any value into a text body. The value is converted to a string, encoded in the charset
 * that MEDIA_TYPE names, and wrapped in a g0_2 together with that media type. MEDIA_TYPE is parsed
 * once at class load and shared by every call. The single INSTANCE is what ConverterFactory.a
 * returns for all of its supported types.
 */
package app.converters;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okhttp3.g0_2;
import okhttp3.q_2;
import okhttp3.x_2;

import retrofit2.k_2;

import util.Bounds;

public final class PlainTextConverter implements k_2 {

    public static final PlainTextConverter INSTANCE = new PlainTextConverter();
    public static final x_2 MEDIA_TYPE;

    static {
        final Pattern pattern = x_2.d;
        MEDIA_TYPE = q_2.e("text/plain; charset=UTF-8");
    }

    @Override
    public final Object g(final Object value) {
        // String.valueOf turns a null value into the four characters "null" rather than failing.
        final String val = String.valueOf(value);
        Charset charset = kotlin.text.a_2.a;
        x_2 mediaType = MEDIA_TYPE;
        if (mediaType != null) {
            final Pattern pattern = x_2.d;
            final Charset c = mediaType.a(null);
            if (c == null) {
                // No charset declared: encode with the default and append it to the media type
                final String x = mediaType + "; charset=utf-8";
                k9_2.g(x, "$this$toMediaTypeOrNull");
                mediaType = null;
                try {
                    // If the extended string does not parse, the exception is swallowed and the
                    // body is built with a null media type.
                    mediaType = q_2.e(x);
                }
                catch (final IllegalArgumentException ignored) {
                }
            }
            else {
                charset = c;
            }
        }
        // Example: Integer 42 becomes "42", which under UTF-8 is two bytes, so length is 2 and the
        // body covers the whole array from offset 0.
        final byte[] bytes = val.getBytes(charset);
        k9_2.f(bytes, "(this as java.lang.String).getBytes(charset)");
        final int length = bytes.length;
        Bounds.checkOffsetAndCount(bytes.length, 0, length);
        return new g0_2(mediaType, bytes, length, 0);
    }
}
