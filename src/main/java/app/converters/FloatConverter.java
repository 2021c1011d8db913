/*
 * Three identical stateless instances that box the result of q() as a Float, read one long flag
 * and build a TypedHolder around the container's HolderSource. The methods share no state and can
 * be called in any order.
 */
package app.converters;

import androidx.appcompat.widget.a4_2;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.m6_2;

import components.InstanceFactory;

import flags.FlagDefaults;
import flags.FlagValue;

import java.util.List;

import mlkit.HolderSource;
import app.mlkit.TypedHolder;

import okhttp3.m0_2;

import retrofit2.k_2;

public final class FloatConverter implements k_2, FlagValue, InstanceFactory {

    public static final FloatConverter INSTANCE = new FloatConverter();
    public static final FloatConverter SECOND_INSTANCE = new FloatConverter();
    public static final FloatConverter THIRD_INSTANCE = new FloatConverter();

    @Override
    public Object g(final Object value) {
        return Float.valueOf(((m0_2) value).q());
    }

    @Override
    public Object read() {
        final List registered = FlagDefaults.registered;
        ((m6_2) k6_2.T.zza()).getClass();
        // As in the other converters, a null from zza() fails at getClass, and the flag's value
        // must be a Long or the cast throws ClassCastException.
        return ((Long) m6_2.u.b()).longValue();
    }

    @Override
    public Object create(final a4_2 container) {
        // The first constructor argument is the fixed 0, and the HolderSource cast throws
        // ClassCastException if the container returns another type.
        return new TypedHolder(0, (HolderSource) container.a(HolderSource.class));
    }
}
