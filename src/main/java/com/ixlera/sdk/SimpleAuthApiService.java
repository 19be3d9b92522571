/*
 * Authenticates a client from ClientData, yielding an AuthResult through an RxJava Single.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;

public interface SimpleAuthApiService {

    io.reactivex.rxjava3.core.Single<AuthResult> authenticate(ClientData clientData);
}
