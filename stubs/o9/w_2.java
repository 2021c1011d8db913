// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its mock interceptor, given the recorder. The stand-in serves no mocks and records
// nothing: every request passes through to the network unchanged.
package o9;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class w_2 implements Interceptor {
    public final fr.speekha.brireren.io.b_2 recorder;

    public w_2(fr.speekha.brireren.io.b_2 recorder) {
        this.recorder = recorder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
