/*
 * Declares the client login and token-refresh endpoints for Retrofit. Each method POSTs its
 * argument as the request body and returns an RxJava Single that emits the decoded response. The
 * request is sent when that Single is subscribed. Paths mix the sauth/v3 and v4 prefixes.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ConditionalAuthResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    @POST("sauth/v3/auth/login/client/anonymous")
    Single<AuthResponse> loginAnonymous(@Body AnonymousLoginBody body);

    @POST("v4/auth/login/client/oauth/no-registration")
    Single<AuthResponse> loginOAuthNoRegistration(@Body ClientPayload body);

    @POST("sauth/v3/auth/refresh/client")
    Single<AuthResponse> refreshClientToken(@Body ClientByIdRequest body);

    @POST("v4/auth/login/client/facebook/no-registration")
    Single<AuthResponse> loginFacebookNoRegistration(@Body FacebookLoginBody body);

    /**
     * Only this endpoint answers with ConditionalAuthResponse. loginClient sends the same
     * ConditionalLoginBody but expects an AuthResponse.
     */
    @POST("sauth/v3/auth/login/client/conditional")
    Single<ConditionalAuthResponse> loginConditional(@Body ConditionalLoginBody body);

    @POST("v4/auth/login/client/oauth")
    Single<AuthResponse> loginOAuth(@Body ClientPayload body);

    @POST("v4/auth/login/client/facebook")
    Single<AuthResponse> loginFacebook(@Body FacebookLoginBody body);

    @POST("sauth/v3/auth/login/client")
    Single<AuthResponse> loginClient(@Body ConditionalLoginBody body);
}
