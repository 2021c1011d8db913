/*
 * Two stateless instances that box the result of q() from an m0_2 as a Short and read one long
 * flag narrowed to int.
 */
package app.converters;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.m6_2;

import flags.FlagDefaults;
import flags.FlagValue;

import java.util.List;

import okhttp3.m0_2;

import retrofit2.k_2;

public final class ShortConverter implements k_2, FlagValue {

    public static final ShortConverter INSTANCE = new ShortConverter();
    public static final ShortConverter SECOND_INSTANCE = new ShortConverter();

    @Override
    public Object g(final Object value) {
        return Short.valueOf(((m0_2) value).q());
    }

    @Override
    public Object read() {
        final List registered = FlagDefaults.registered;
        ((m6_2) k6_2.T.zza()).getClass();
        // The cast keeps only the low 32 bits, so 4294967297L comes back as 1 and 2147483648L as
        // -2147483648; the value is returned as a boxed Integer, not a Short.
        return (int) ((Long) m6_2.G.b()).longValue();
    }
}
