/*
 * Adds authentication and standard headers to each outgoing OkHttp request and reacts to
 * session-ending status codes in the response. The headers come from the ClientSessionController's
 * token and from the API version and application id given to the constructor. A 401 or 410
 * response ends the session and posts CLIENT_REJECTED on SessionEventBus. The response itself is
 * returned unchanged in every case.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    /**
     * Built once, when the class loads, so the Ixlera application context must already be set by
     * then. The value ends with the host app's package name.
     */
    private static final String USER_AGENT = "Ixlera Android SDK "
            + "5.17.0"
            + " "
            + DeviceUtils.getPackageName2(Ixlera.getApplicationContext());

    private final ClientSessionController clientSessionController;
    private final String apiVersion;
    private final String applicationId;

    public AuthInterceptor(ClientSessionController clientSessionController, String apiVersion, String applicationId) {
        this.clientSessionController = clientSessionController;
        this.apiVersion = apiVersion;
        this.applicationId = applicationId;
    }

    private void notifySessionRejected() {
        SessionEventBus.getInstance().post(ClientSessionEndReason.CLIENT_REJECTED);
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // Headers are added before the request goes down the chain, and the status checks below
        // act on the response that comes back.
        Response response = chain.proceed(addHeaders(chain.request()));
        if (response != null && response.code() == 401) {
            clientSessionController.endSession();
            notifySessionRejected();
        }

        // A 410 does everything a 401 does and then stores a freshly generated random hash through
        // saveRefreshToken.
        if (response != null && response.code() == 410) {
            clientSessionController.endSession();
            notifySessionRejected();

            String newClientUuid = HashUtils.generateRandomHash();
            clientSessionController.saveRefreshToken(newClientUuid);
        }

        return response;
    }

    private Request addHeaders(Request inputRequest) throws UnsupportedEncodingException {

        Request.Builder requestBuilder = inputRequest.newBuilder();

        Token token = clientSessionController.getToken();
        // With no token, or a token without a raw JWT, the request goes out with no Authorization
        // header.
        if (token != null) {
            String tokenRaw = token.getRawJwt();
            if (tokenRaw != null) {
                requestBuilder.header("Authorization", "Bearer " + tokenRaw);
            }
        }

        // header() replaces any value of the same name already on the request. The application id
        // is URL-encoded as UTF-8, so "my app" is sent as "my+app".
        requestBuilder
                .header("Api-Version", this.apiVersion)
                .header("Application-Id", URLEncoder.encode(this.applicationId, "UTF-8"))
                .header("User-Agent", USER_AGENT)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Connection", "close");

        return requestBuilder.build();
    }
}
