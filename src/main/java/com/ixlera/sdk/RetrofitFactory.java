/*
 * Builds a Retrofit instance from the SDK configuration and the given interceptors.
 */
package com.ixlera.sdk;

import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Retrofit;

public interface RetrofitFactory {
    Retrofit createRetrofit(SdkConfig sdkConfig, List<Interceptor> interceptors);
}
