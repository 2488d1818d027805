/*
 * Rebuilds each outgoing request with its Authorization header set from
 * CustomOKHttpClient.authorization, then passes it on down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;

/** Adds the app's basic-auth header to every request. */
public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization header already on the request rather than adding a
        // second one.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", CustomOKHttpClient.authorization)
                .build());
    }
}
