/*
 * Retrofit converter factory that, for each requested type, asks the shared gson instance for a
 * type adapter and pairs the two in a converter.
 */
package converter.gson;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.gson.g_2;
import com.google.gson.n_2;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.j_2;
import retrofit2.k_2;
import retrofit2.q0_2;

public final class GsonConverterFactory extends j_2 {

    public final g_2 gson;

    public GsonConverterFactory(g_2 gson) {
        this.gson = gson;
    }

    @Override // retrofit2.j_2
    public final k_2 a(Type type) {
        k_2 converter;
        // Each call looks up an adapter for the exact type and hands it, with gson, to
        // GsonRequestBodyConverter.
        n_2 adapter = this.gson.d(TypeToken.get(type));
        g_2 gson = this.gson;
        converter = new GsonRequestBodyConverter(gson, adapter);
        return converter;
    }

    @Override // retrofit2.j_2
    public final k_2 b(Type type, Annotation[] annotationArr, q0_2 retrofit) {
        k_2 converter;
        // Same lookup as in a, but the gson and adapter pair goes to l3_2 instead.
        n_2 adapter = this.gson.d(TypeToken.get(type));
        g_2 gson = this.gson;
        converter = new l3_2(25, gson, adapter);
        return converter;
    }
}
