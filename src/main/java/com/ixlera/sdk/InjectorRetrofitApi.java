/*
 * Retrofit endpoints for campaign walkthrough and push data, both keyed by a uuid path segment.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface InjectorRetrofitApi {
	/**
	 * app-version goes in the query string; Retrofit omits it when the value is null.
	 */
	@retrofit2.http.GET(value = "campaign-backend/campaign/get-walkthrough/{uuid}")
	Single<WalkthroughResponse> getWalkthrough(
		@retrofit2.http.Path(value = "uuid") String id,
		@retrofit2.http.Query(value = "app-version") String appVersion);

	/**
	 * The platform segment ANDROID is fixed in the path, so only the uuid varies.
	 */
	@retrofit2.http.GET(value = "campaign-backend/campaign/ANDROID/get-pushes/{uuid}")
	Single<List<IxleraPushResponse>> getPushes(@retrofit2.http.Path("uuid") String id);
}
