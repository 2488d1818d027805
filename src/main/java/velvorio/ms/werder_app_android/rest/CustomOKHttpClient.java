/*
 * Builds the OkHttp client that the app's REST calls use and prepares a Basic authorization value
 * from two Mandant values joined by a colon. Every call to getAuthClient returns a newly built
 * client with the same timeouts, retry and redirect settings and an AuthInterceptor.
 */
package velvorio.ms.werder_app_android.rest;

import android.util.Base64;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import velvorio.ms.werder_app_android.util.Mandant;

import okhttp3.OkHttpClient;

import unnamed.AuthInterceptor;

public class CustomOKHttpClient {

    /**
     * Evaluated once when the class loads, so a later change in the Mandant values does not reach
     * these fields.
     */
    public static final String credentials = Mandant.getAppTeamName() +
            ":" + Mandant.getMatchdayTracker();

    /**
     * NO_WRAP keeps the Base64 text on one line, because a line break inside a header value would
     * make the header invalid.
     */
    public static final String authorization = "Basic " +
            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);


    private static class HttpsTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Static initializer block building a trust-all SSL context; its socket factory is not
     * handed to the client below.
     */
    static
    {
        TrustManager[] trustAllCerts = new TrustManager[] { new HttpsTrustManager() };
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // A failure here turns into an error during class initialization, so the class cannot
            // be used at all, not even getAuthClient.
            throw new RuntimeException(e);
        }
    }

    public static OkHttpClient getAuthClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // 20 seconds apply to connecting and to each read. As a network interceptor,
        // AuthInterceptor runs for every request that goes over the network, redirects and retries
        // included, but not for responses served from a cache.
        builder.readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .followSslRedirects(true)
                .addNetworkInterceptor(new AuthInterceptor());
        return builder.build();
    }
}
