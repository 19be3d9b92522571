package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.service.BaseService;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.functions.Function;

/**
 * ClientService backed by AuthApi. Each auth call creates a new AuthResult, sends one request
 * body, and passes the response's access token, refresh token, expiry, token type, client id and
 * client secret to that result's updateFrom.
 */
public class ClientRepository2 extends BaseService<AuthApi> implements ClientService {

    private static ClientService instance;

    private ClientRepository2(ApiClientConfig apiClientConfig) {
        super(apiClientConfig, null, AuthApi.class);
    }

    /**
     * The first call builds the repository with DeviceKeyProvider as its client config, and later
     * calls reuse it.
     */
    public static ClientService getInstance() {
        if (instance == null) {
            instance = new ClientRepository2(DeviceKeyProvider.getInstance());
        }
        return instance;
    }

    /**
     * Wraps the refresh token in a ClientByIdRequest and returns the AuthResponse without mapping
     * it.
     */
    @Override
    public i<AuthResponse> getClientById(String refresh_token) {
        return api.refreshClientToken(new ClientByIdRequest(refresh_token));
    }

    @Override
    public i<AuthResult> loginClientWithSecret(String apiKey, String uuid, String deviceId, String clientSecret) {
        // A new AuthResult is created each time this method runs and is handed to the function
        // below. The request body is built inside that function from the arguments captured here.
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        return api.loginByFacebook(new FacebookLoginBody(apiKey, uuid, deviceId, clientSecret, null, null))
                                .w(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse response) throws Exception {
                                        // Whatever updateFrom returns becomes the result, and all
                                        // six values come from the same response.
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
    public i<AuthResult> loginClient(String apiKey, String uuid, String deviceId) {
        // Anonymous login: only the API key, uuid and device id are sent.
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        return api.authenticateAnonymously(new AnonymousLoginBody(apiKey, uuid, deviceId))
                                .w(new Function<AuthResponse, AuthResult>() {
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
    public i<AuthResult> registerClient(String socialToken, String apiKey, String uuid, String deviceId, Agreements agreements, Attributes attributes) {
        // Agreements and attributes are sent together with the social token.
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        return api.registerByFacebook(new FacebookLoginBody(socialToken, apiKey, uuid, deviceId, agreements, attributes))
                                .w(new Function<AuthResponse, AuthResult>() {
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
    public i<AuthResult> authenticate(String socialToken, ClientIdentityProvider clientIdentityProvider, String apiKey, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount) {
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // clientIdentityProvider must be non-null. getProvider() is called only
                        // when this function runs, so a null fails there, not at the method call.
                        return api.authenticate(new ConditionalLoginBody(clientIdentityProvider.getProvider(), apiKey, uuid, deviceId, socialToken, email, phone, agreements, attributes, registerAccount))
                                .w(new Function<AuthResponse, AuthResult>() {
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
    public i<ConditionalAuthResponse> authenticateConditionally(String apiKey, String socialToken, ClientIdentityProvider clientIdentityProvider, String uuid, String deviceId, String email, String phone, Agreements agreements, Attributes attributes, String registerAccount) {
        // Returns the server's ConditionalAuthResponse as it is, without the AuthResult mapping.
        // The same non-null provider rule applies.
        return i.v(new ConditionalAuthResponse())
                .o(new Function<ConditionalAuthResponse, j<? extends ConditionalAuthResponse>>() {
                    @Override
                    public j<? extends ConditionalAuthResponse> apply(ConditionalAuthResponse authResponse) throws Exception {
                        return api.authenticateConditionally(new ConditionalLoginBody(clientIdentityProvider.getProvider(), apiKey, uuid, deviceId, socialToken, email, phone, agreements, attributes, registerAccount));
                    }
                });
    }

    @Override
    public i<AuthResult> createClient(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount) {
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Agreements and attributes are sent as null here.
                        // createClientWithAgreements passes them through.
                        return api.createClient(new ClientPayload(socialToken, apiKey, uuid, deviceId, registerAccount, null, null))
                                .w(new Function<AuthResponse, AuthResult>() {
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
    public i<AuthResult> createClientWithAgreements(String socialToken, String apiKey, String uuid, String deviceId, String registerAccount, Agreements agreements, Attributes attributes) {
        return i.v(new AuthResult())
                .o(new Function<AuthResult, j<? extends AuthResult>>() {
                    @Override
                    public j<? extends AuthResult> apply(AuthResult authResult) throws Exception {
                        // Same as createClient, but with agreements and attributes in the
                        // ClientPayload.
                        return api.createClientWithAgreements(new ClientPayload(socialToken, apiKey, uuid, deviceId, registerAccount, agreements, attributes))
                                .w(new Function<AuthResponse, AuthResult>() {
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
