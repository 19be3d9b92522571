/*
 * Declares the Retrofit call that posts client data to the simple-auth login endpoint and parses
 * the reply as an AuthResponse.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SimpleAuthApi {
@POST("sauth/v3/auth/login/client/simple-auth")
Single<AuthResponse> login(@Body ClientData clientData);
}
