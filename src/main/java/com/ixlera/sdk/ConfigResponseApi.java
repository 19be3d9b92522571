/*
 * A single call that delivers the SDK's ConfigResponse once through an RxJava Single.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ConfigResponse;

import io.reactivex.rxjava3.core.Single;

public interface ConfigResponseApi {
	Single<ConfigResponse> getConfig();
}
