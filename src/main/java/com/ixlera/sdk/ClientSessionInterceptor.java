/*
 * OkHttp interceptor that reads the controller's token on every request, so a newly saved token
 * applies from the next call.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs simple-auth requests with the client's current token, when there is one.
 */
public class ClientSessionInterceptor implements Interceptor {

    private final ClientSessionController clientSessionController;

    public ClientSessionInterceptor(ClientSessionController clientSessionController) {
        this.clientSessionController = clientSessionController;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Fetched on each call rather than cached in the interceptor.
        com.ixlera.sdk.core.types.model.Token token = clientSessionController.getToken();
        if (token != null && token.getRawJwt() != null) {
            // header() replaces any Authorization header already on the request; without a raw JWT
            // the request goes on unchanged.
            request = request.newBuilder().header("Authorization", "Bearer " + token.getRawJwt()).build();
        }
        return chain.proceed(request);
    }
}
