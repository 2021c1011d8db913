/*
 * Serializes an object to JSON through a gson type adapter into memory, then returns the bytes
 * wrapped together with a shared UTF-8 JSON media type in an f0_2.
 */
package converter.gson;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.gson.g_2;
import com.google.gson.n_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import buffer.MemoryBuffer;

import json.JsonStreamWriter;

import okhttp3.f0_2;
import okhttp3.q_2;
import okhttp3.x_2;

import okio.ByteString;

import retrofit2.k_2;

import stream.BufferOutputStream;

public final class GsonRequestBodyConverter implements k_2 {
    public static final x_2 mediaType;
    public static final Charset utf8Charset;
    public final n_2 adapter;
    public final g_2 gson;

    static {
        Pattern pattern = x_2.d;
        // Built once when the class loads and shared by every value this converter returns.
        mediaType = q_2.e("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(g_2 gson, n_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override // retrofit2.k_2
    public final Object g(Object obj) {
        MemoryBuffer buffer = new MemoryBuffer();
        // Encodes characters as UTF-8 straight into an in-memory buffer, so no file or socket is
        // involved.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), utf8Charset);
        JsonStreamWriter jsonWriter = this.gson.f(outputStreamWriter);
        this.adapter.c(jsonWriter, obj);
        // Closing before reading is required: characters still held in the writers would otherwise
        // be missing from the buffer's bytes.
        jsonWriter.close();
        ByteString content = buffer.readByteString();
        k9_2.g(content, "content");
        return new f0_2(mediaType, content);
    }
}
