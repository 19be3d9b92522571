/*
 * Retrofit interface with one GET call that returns the SDK config as a single ConfigResponse.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ConfigResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;

public interface AccountInfoApi {

    @GET("v4/sdk/config")
    Single<ConfigResponse> fetchConfig();
}
