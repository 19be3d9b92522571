package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.net.service.BaseService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.functions.d;
import okhttp3.w;

/**
 * Singleton that logs a client in with simple auth and maps the response into an AuthResult.
 */
public class SimpleAuthService extends BaseService<SimpleAuthApi> implements SimpleAuthenticator {

    private static SimpleAuthenticator instance;

    /**
     * Protected so that subclasses can supply another config and interceptor list.
     */
    protected SimpleAuthService(SdkConfig config, List<w> interceptorList) {
        super(config, interceptorList, SimpleAuthApi.class);
    }

    public static SimpleAuthenticator getInstance() {
        if (instance == null)
        {
            // Built with DeviceKeyProvider as config and one ClientSessionInterceptor. The
            // ArrayList copy makes the list modifiable, which Collections.singletonList alone is
            // not.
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
    public i<AuthResult> authenticate(final ClientData clientData) {
        // Login runs from the function applied to the refresh result. The controller value passed
        // in is not used.
        return refresher.refresh()
                .o(new d<ClientSessionController, j<AuthResult>>() {
                    @Override
                    public j<AuthResult> apply(ClientSessionController clientSessionState) throws Throwable {
                        return api.login(clientData)
                                .w(new d<AuthResponse, AuthResult>() {
                                    @Override
                                    public AuthResult apply(AuthResponse authResponse) throws Exception {
                                        // Argument order must match fill's parameters: token,
                                        // expiration, refresh token, token type, client id, custom
                                        // id.
                                        return new AuthResult().fill(authResponse.getToken(), authResponse.getExpiration(), authResponse.getRefreshToken(),
                                                authResponse.getTokenType(), authResponse.getClientId(), authResponse.getCustomId());
                                    }
                                });
                    }
                });
    }
}
