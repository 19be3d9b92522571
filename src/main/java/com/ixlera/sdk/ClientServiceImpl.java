/*
 * Implements ClientService over the inherited AuthApi instance. Each method builds a request body
 * from its arguments, calls one AuthApi endpoint and returns the outcome as an RxJava Single.
 * Every method except getClientById and authenticateConditionally starts from Single.just with a
 * new AuthResult. Inside flatMap it fills that AuthResult from the AuthResponse through
 * updateFrom, passing the access token, refresh token, expiry, token type, client id and client
 * secret. The request body is built and the call made only when the Single is subscribed, so a
 * failure while building the body, such as a null identity provider, arrives as an error on the
 * Single.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.service.BaseService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public class ClientServiceImpl extends BaseService<AuthApi> implements ClientService {

    private static ClientService instance;

    private ClientServiceImpl(ApiClientConfig apiClientConfig) {
        // Builds the base service for the AuthApi interface from the given client config.
        super(apiClientConfig, null, AuthApi.class);
    }

    /**
     * The first call creates the instance from DeviceKeyProvider.getClientConfig, and later calls
     * return that same object.
     */
    public static ClientService getInstance() {
        if (instance == null) {
            instance = new ClientServiceImpl(DeviceKeyProvider.getClientConfig());
        }
        return instance;
    }

    @Override
    public Single<AuthResponse> getClientById(String refresh_token) {
        // Sends the refresh token wrapped in a ClientByIdRequest and returns the endpoint's Single
        // directly, without conversion to AuthResult.
        return api.refreshClientToken(new ClientByIdRequest(refresh_token));
    }

    @Override
    public Single<AuthResult> loginClientWithSecret(String apiKey, String uuid, String deviceId, String clientSecret) {
        // The AuthResult is created when this method is called, so every subscription to the
        // returned Single hands that same object to updateFrom.
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Calls loginFacebookNoRegistration. The body gets apiKey, uuid, deviceId
                        // and clientSecret as its first four constructor arguments and null for
                        // the last two, the positions registerClient fills with Agreements and
                        // Attributes.
                        return api.loginFacebookNoRegistration(new FacebookLoginBody(apiKey, uuid, deviceId, clientSecret, null, null))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        // The AuthResult returned by updateFrom is what the Single
                                        // emits. A failed request ends the Single with an error,
                                        // and this mapping does not run.
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }

    @Override
    public Single<AuthResult> loginClient(String apiKey, String uuid, String deviceId) {
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Anonymous login: only the API key, uuid and device id are sent, with no
                        // social token or secret.
                        return api.loginAnonymous(new AnonymousLoginBody(apiKey, uuid, deviceId))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }

    @Override
    public Single<AuthResult> registerClient(String socialToken, String apiKey, String uuid, String deviceId, Agreements agreements, Attributes attributes) {
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Calls loginFacebook with the social token and the Agreements and
                        // Attributes, unlike loginClientWithSecret, which calls
                        // loginFacebookNoRegistration.
                        return api.loginFacebook(new FacebookLoginBody(socialToken, apiKey, uuid, deviceId, agreements, attributes))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }

    @Override
    public Single<AuthResult> authenticate(String socialToken, ClientIdentityProvider clientIdentityProvider, String apiKey, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount) {
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // The provider name comes from clientIdentityProvider.getProvider() when
                        // the Single is subscribed. The body matches the one
                        // authenticateConditionally builds, but this call goes to loginClient and
                        // its AuthResponse is converted to an AuthResult.
                        return api.loginClient(new ConditionalLoginBody(clientIdentityProvider.getProvider(), apiKey, uuid, deviceId, socialToken, email, phone, agreements, attributes, registerAccount))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }

    @Override
    public Single<ConditionalAuthResponse> authenticateConditionally(String apiKey, String socialToken, ClientIdentityProvider clientIdentityProvider, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount) {
        // The seed ConditionalAuthResponse is ignored. flatMap returns loginConditional's Single
        // as it is, so the caller gets the server's ConditionalAuthResponse with no updateFrom
        // step.
        return Single.just(new ConditionalAuthResponse())
                .flatMap(new Function<ConditionalAuthResponse, SingleSource<? extends ConditionalAuthResponse>>() {
                    @Override
                    public SingleSource<? extends ConditionalAuthResponse> apply(ConditionalAuthResponse authResponse) throws Exception {
                        return api.loginConditional(new ConditionalLoginBody(clientIdentityProvider.getProvider(), apiKey, uuid, deviceId, socialToken, email, phone, agreements, attributes, registerAccount));
                    }
                });
    }

    @Override
    public Single<AuthResult> createClient(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount) {
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Calls loginOAuthNoRegistration with a ClientPayload whose last two
                        // arguments, agreements and attributes, are null.
                        return api.loginOAuthNoRegistration(new ClientPayload(socialToken, apiKey, uuid, deviceId, registerAccount, null, null))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }

    @Override
    public Single<AuthResult> createClientWithAgreements(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount, Agreements agreements, Attributes attributes) {
        return Single.just(new AuthResult())
                .flatMap(new Function<AuthResult, SingleSource<? extends AuthResult>>() {
                    @Override
                    public SingleSource<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Differs from createClient only in passing agreements and attributes and
                        // in calling loginOAuth instead of loginOAuthNoRegistration.
                        return api.loginOAuth(new ClientPayload(socialToken, apiKey, uuid, deviceId, registerAccount, agreements, attributes))
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        return authResult.updateFrom(response.getAccessToken(),
                                                response.getRefreshToken(),
                                                response.getExpiresIn(),
                                                response.getTokenType(),
                                                response.getClientId(),
                                                response.getClientSecret());
                                    }
                                });
                    }
                });
    }
}
