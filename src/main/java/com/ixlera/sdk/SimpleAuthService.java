/*
 * Logs a client in with simple auth and turns the server's reply into an AuthResult. getInstance
 * builds one shared service whose config comes from DeviceKeyProvider and whose interceptor list
 * holds a ClientSessionInterceptor bound to the ClientSessionManager. authenticate runs the
 * inherited session refresh first, then posts the client data and copies six fields of the
 * response into a new AuthResult.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.net.service.BaseService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import okhttp3.Interceptor;

public class SimpleAuthService extends BaseService<SimpleAuthApi> implements SimpleAuthApiService {

    private static SimpleAuthApiService instance;

    protected SimpleAuthService(SdkConfig config, List<Interceptor> interceptorList) {
        super(config, interceptorList, SimpleAuthApi.class);
    }

    public static SimpleAuthApiService getInstance() {
        if (instance == null)
        {
            instance = new SimpleAuthService(
                    DeviceKeyProvider.getInstance(),
                    new ArrayList<>(
                            Collections.singletonList(
                                    new ClientSessionInterceptor(ClientSessionManager.getInstance())
                            )
                    )
            );

        }
        return instance;
    }
    /**
     * Authenticates the client with simple auth.
     *
     * @param clientData the data of the client
     */
    @Override
    public Single<AuthResult> authenticate(final ClientData clientData) {
        // If the refresh fails, the login request is never made and the Single ends with the
        // refresh error.
        return refresher.refresh()
                .flatMap(new Function<ClientSessionController, SingleSource<AuthResult>>() {
                    @Override
                    public SingleSource<AuthResult> apply(ClientSessionController clientSessionState) throws Throwable {
                        return api.login(clientData)
                                .map(new Function<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse authResponse) throws Exception {
                                        // fill takes the fields in this order: token, expiration,
                                        // refresh token, token type, client id, custom id. Keep it
                                        // in step with fill's parameters, since values of the same
                                        // type could be swapped without any error.
                                        return new AuthResult().fill(authResponse.getToken(), authResponse.getExpiration(), authResponse.getRefreshToken(),
                                                authResponse.getTokenType(), authResponse.getClientId(), authResponse.getCustomId());
                                    }
                                });
                    }
                });
    }
}
