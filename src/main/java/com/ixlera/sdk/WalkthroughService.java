/*
 * Implements InjectorApi on top of the InjectorRetrofitApi proxy from BaseService. Each call first
 * subscribes to refresher.refreshIfNeeded and then issues the HTTP request with the client uuid.
 * The session state emitted by the refresh is not used; it only orders the request after the
 * refresh. A refresh error ends the Single before any request is made.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public class WalkthroughService extends BaseService<InjectorRetrofitApi> implements InjectorApi {

	private static InjectorApi instance;

	private WalkthroughService() {
		// Uses the shared ApiConfig and asks BaseService for an InjectorRetrofitApi proxy, which
		// the methods below reach through api.
		super(ApiConfig.getInstance(), null, InjectorRetrofitApi.class);
	}

	public static InjectorApi getInstance() {
		if (instance == null) {
			instance = new WalkthroughService();
		}
		return instance;
	}

	@Override
	public Single<WalkthroughResponse> getWalkthrough() {
		return refresher.refreshIfNeeded()
			.flatMap(
				new Function<ClientSessionState, SingleSource<? extends WalkthroughResponse>>() {
					@Override
					public SingleSource<? extends WalkthroughResponse> apply(ClientSessionState status) throws Exception {
						// Client.getUuid() and the app version are read only once the refresh has
						// emitted, so the values current after the refresh are sent.
						return api.getWalkthrough(Client.getUuid(), DeviceUtils.getAppVersionName());
					}
				}
			);
	}

	@Override
	public Single<List<IxleraPushResponse>> getPushes() {
		return refresher.refreshIfNeeded()
			.flatMap(new Function<ClientSessionState, SingleSource<? extends List<IxleraPushResponse>>>() {
				@Override
				public SingleSource<? extends List<IxleraPushResponse>> apply(
					ClientSessionState clientSessionState) throws Exception {
					// Same sequence as getWalkthrough, with the uuid read after the refresh and no
					// app-version query.
					return api.getPushes(Client.getUuid());
				}
			});
	}
}
