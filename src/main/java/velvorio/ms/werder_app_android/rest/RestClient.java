package velvorio.ms.werder_app_android.rest;

import velvorio.ms.werder_app_android.rest.service.ApiService;

/** Gives the Retrofit service for one base URL (see RestClientFactory). */
public interface RestClient {
    ApiService getApiService();
}
