/*
 * Declares the client authentication calls: login with or without a secret, anonymous login, token
 * refresh, registration, provider-based authentication and client creation. Each returns an RxJava
 * Single. Most yield an AuthResult; getClientById yields an AuthResponse and
 * authenticateConditionally a ConditionalAuthResponse.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

public interface ClientService {

    io.reactivex.rxjava3.core.Single<AuthResult> loginClientWithSecret(String apiKey, String uuid, String deviceId, String clientSecret);

    io.reactivex.rxjava3.core.Single<AuthResult> loginClient(String apiKey, String uuid, String deviceId);

    /**
     * The argument is a refresh token, and the result is the server's AuthResponse rather than an
     * AuthResult.
     */
    io.reactivex.rxjava3.core.Single<AuthResponse> getClientById(String refresh_token);

    io.reactivex.rxjava3.core.Single<AuthResult> registerClient(String socialToken, String apiKey, String uuid, String deviceId, Agreements agreements, Attributes attributes);

    io.reactivex.rxjava3.core.Single<AuthResult> authenticate(String socialToken, ClientIdentityProvider clientIdentityProvider, String apiKey, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount);

    /**
     * Takes apiKey first and socialToken second, the reverse of authenticate, so callers passing
     * arguments by position must not swap them.
     */
    io.reactivex.rxjava3.core.Single<ConditionalAuthResponse> authenticateConditionally(String apiKey, String socialToken, ClientIdentityProvider clientIdentityProvider, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount);

    io.reactivex.rxjava3.core.Single<AuthResult> createClient(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount);

    io.reactivex.rxjava3.core.Single<AuthResult> createClientWithAgreements(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount, Agreements agreements, Attributes attributes);
}
