/*
 * Stateless singletons that pass the result of q() through unchanged, read one long flag and
 * create DefaultComponent objects. ConverterFactory.b returns INSTANCE for String.
 */
package app.converters;

import androidx.appcompat.widget.a4_2;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.m6_2;

import components.InstanceFactory;

import flags.FlagDefaults;
import flags.FlagValue;

import java.util.List;

import app.mlkit.MlKitContext;

import okhttp3.m0_2;

import retrofit2.k_2;

import runtime.DefaultComponent;

public final class StringConverter implements k_2, FlagValue, InstanceFactory {

    public static final StringConverter INSTANCE = new StringConverter();
    public static final StringConverter SECOND_INSTANCE = new StringConverter();
    public static final StringConverter THIRD_INSTANCE = new StringConverter();

    @Override
    public Object g(final Object value) {
        // No conversion is done, so the caller receives the result of q() as it is, after the cast
        // to m0_2.
        return ((m0_2) value).q();
    }

    @Override
    public Object read() {
        final List registered = FlagDefaults.registered;
        ((m6_2) k6_2.T.zza()).getClass();
        // A null from zza() fails at the preceding getClass, and a flag value that is not a Long
        // fails the cast.
        return ((Long) m6_2.q.b()).longValue();
    }

    @Override
    public Object create(final a4_2 container) {
        final MlKitContext context = (MlKitContext) container.a(MlKitContext.class);
        // Each call creates a new DefaultComponent, after the MlKitContext lookup whose cast
        // throws ClassCastException if the container yields another type.
        return new DefaultComponent();
    }
}
