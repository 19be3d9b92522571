package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;

import io.reactivex.rxjava3.core.i;
import retrofit2.http.a;
import retrofit2.http.o;

public interface SimpleAuthApi {
/**
 * The path is relative and resolves against the base URL of the config that SimpleAuthService is
 * built with.
 */
@o("sauth/v3/auth/login/client/simple-auth")
i<AuthResponse> login(@a ClientData clientData);
}
