/*
 * Produces RestClient instances bound to the base URL it is given.
 */
package velvorio.ms.werder_app_android.rest;

import unnamed.DefaultRestClient;

public class RestClientFactory {
    public RestClient create(String baseUrl) {
        return new DefaultRestClient(baseUrl);
    }
}
