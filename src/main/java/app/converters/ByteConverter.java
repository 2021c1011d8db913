/*
 * Implements four unrelated callback interfaces and one encoder setup routine with small methods
 * that keep no state. Each method reads only its arguments or shared static objects. All five
 * instances therefore behave alike, and their methods can be called in any order. The methods box
 * a value taken from an m0_2, read one long flag, parse a scaled JSON number, build an
 * EntryRegistry from a container, and wire the six transport report encoders into a JSON registry.
 */
package app.converters;

import androidx.appcompat.widget.a4_2;

import com.airbnb.lottie.parser.moshi.a_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.m6_2;

import components.ComponentKey;
import components.InstanceFactory;

import encoding.EncoderRegistry;

import flags.FlagDefaults;
import flags.FlagValue;

import java.util.List;
import java.util.Set;

import jsonencoding.JsonEncoderRegistry;

import okhttp3.m0_2;

import parsing.JsonNumbers;
import parsing.ValueReader;

import registry.EntryRegistry;
import registry.RegistryEntry;

import retrofit2.k_2;

import transport.BatchReport;
import transport.BatchReportEncoder;
import transport.BatchReportImpl;
import transport.ConnectionReport;
import transport.ConnectionReportEncoder;
import transport.ConnectionReportImpl;
import transport.EventReport;
import transport.EventReportEncoder;
import transport.EventReportImpl;
import transport.OriginReport;
import transport.OriginReportEncoder;
import transport.OriginReportImpl;
import transport.RequestReport;
import transport.RequestReportEncoder;
import transport.RequestReportImpl;
import transport.SourceReport;
import transport.SourceReportEncoder;
import transport.SourceReportImpl;

// Shared singletons serving several unrelated callback roles
public final class ByteConverter implements k_2, FlagValue, ValueReader, InstanceFactory {

    /**
     * ConverterFactory.b hands out INSTANCE for the byte and Byte types; the other four constants
     * are separate objects with the same behavior.
     */
    public static final ByteConverter INSTANCE = new ByteConverter();
    public static final ByteConverter SECOND_INSTANCE = new ByteConverter();
    public static final ByteConverter THIRD_INSTANCE = new ByteConverter();
    public static final ByteConverter FOURTH_INSTANCE = new ByteConverter();
    public static final ByteConverter FIFTH_INSTANCE = new ByteConverter();

    @Override
    public Object g(final Object value) {
        // Any argument that is not an m0_2 fails with ClassCastException; the returned Byte is
        // whatever Byte.valueOf produces from the result of q().
        return Byte.valueOf(((m0_2) value).q());
    }

    @Override
    public Object read() {
        final List registered = FlagDefaults.registered;
        ((m6_2) k6_2.T.zza()).getClass();
        // The getClass call just above makes a null from zza() fail with NullPointerException
        // before the flag is read; the flag's value must be a Long or the cast throws, and the
        // unboxed long is boxed again as the returned Object.
        return ((Long) m6_2.k.b()).longValue();
    }

    @Override
    public Object parse(final a_2 reader, final float scale) {
        // The scale factor is passed through unchanged; both reading and scaling happen in
        // JsonNumbers.readScaled.
        return JsonNumbers.readScaled(reader, scale);
    }

    @Override
    public Object create(final a4_2 container) {
        // The container is asked for the whole set bound under the RegistryEntry key, so the
        // registry receives every contributed entry rather than one.
        final Set set = container.g(ComponentKey.of(RegistryEntry.class));
        return new EntryRegistry(set);
    }

    /**
     * Each of the six report encoders is registered twice, under its interface and under its Impl
     * class, so a lookup keyed on either type finds the same encoder instance; that is twelve
     * registrations in all.
     */
    public void registerEncoders(final EncoderRegistry configuration) {
        final BatchReportEncoder delegate = BatchReportEncoder.INSTANCE;
        // Only a JsonEncoderRegistry is accepted; any other EncoderRegistry throws
        // ClassCastException before anything is registered.
        final JsonEncoderRegistry registry = (JsonEncoderRegistry) configuration;
        registry.registerEncoder(BatchReport.class, delegate);
        registry.registerEncoder(BatchReportImpl.class, delegate);
        final EventReportEncoder delegate1 = EventReportEncoder.INSTANCE;
        registry.registerEncoder(EventReport.class, delegate1);
        registry.registerEncoder(EventReportImpl.class, delegate1);
        final RequestReportEncoder delegate2 = RequestReportEncoder.INSTANCE;
        registry.registerEncoder(RequestReport.class, delegate2);
        registry.registerEncoder(RequestReportImpl.class, delegate2);
        final SourceReportEncoder delegate3 = SourceReportEncoder.INSTANCE;
        registry.registerEncoder(SourceReport.class, delegate3);
        registry.registerEncoder(SourceReportImpl.class, delegate3);
        final ConnectionReportEncoder delegate4 = ConnectionReportEncoder.INSTANCE;
        registry.registerEncoder(ConnectionReport.class, delegate4);
        registry.registerEncoder(ConnectionReportImpl.class, delegate4);
        final OriginReportEncoder delegate5 = OriginReportEncoder.INSTANCE;
        registry.registerEncoder(OriginReport.class, delegate5);
        registry.registerEncoder(OriginReportImpl.class, delegate5);
    }
}
