/*
 * Chooses converters by exact Type identity for String and for the eight primitive types with
 * their boxed forms. Method a returns the single PlainTextConverter for every supported type.
 * Method b returns a separate converter per type, several of them static fields on other classes.
 * Both methods return null for any other Type, including parameterized or wildcard types, because
 * every check uses == only.
 */
package app.converters;

import androidx.lifecycle.n0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.u9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v9_2;
import com.google.android.gms.internal.mlkit_vision_common.x7_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.mlkit.ViewModelDependencies;

import retrofit2.j_2;
import retrofit2.k_2;
import retrofit2.q0_2;

public final class ConverterFactory extends j_2 {

    @Override
    public final k_2 a(final Type type) {
        // Seventeen Type values pass: String plus the primitive and boxed form of each of the
        // eight primitives, such as Integer.TYPE and Integer.class.
        if (type != String.class && type != Boolean.TYPE && type != Boolean.class && type != Byte.TYPE && type != Byte.class && type != Character.TYPE && type != Character.class && type != Double.TYPE && type != Double.class && type != Float.TYPE && type != Float.class && type != Integer.TYPE && type != Integer.class && type != Long.TYPE && type != Long.class && type != Short.TYPE && type != Short.class) {
            return null;
        }
        return PlainTextConverter.INSTANCE;
    }

    @Override
    public final k_2 b(final Type type, final Annotation[] annotations, final q0_2 retrofit) {
        // The cases are disjoint, so their order does not change the result, and a primitive and
        // its boxed class map to the same converter; for example, both Byte.TYPE and Byte.class
        // yield ByteConverter.INSTANCE.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return n0_2.V;
        }

        if (type == Byte.TYPE || type == Byte.class) {
            return ByteConverter.INSTANCE;
        }

        if (type == Character.TYPE || type == Character.class) {
            return ViewModelDependencies.instanceX;
        }

        if (type == Double.TYPE || type == Double.class) {
            return v9_2.T;
        }

        if (type == Float.TYPE || type == Float.class) {
            return FloatConverter.INSTANCE;
        }

        if (type == Integer.TYPE || type == Integer.class) {
            return u9_2.T;
        }

        if (type == Long.TYPE || type == Long.class) {
            return x7_2.T;
        }

        if (type == Short.TYPE || type == Short.class) {
            return ShortConverter.INSTANCE;
        }

        return null;
    }
}
