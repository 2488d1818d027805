package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.service.ApiService;

/**
 * Retrofit on the authenticated OkHttp client, parsing JSON with Gson. Callbacks run on the main
 * thread, as the screens and the match centre's event bus expect.
 */
public final class DefaultRestClient implements RestClient {
    private final ApiService apiService;

    public DefaultRestClient(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CustomOKHttpClient.getAuthClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    @Override
    public ApiService getApiService() {
        return apiService;
    }
}
