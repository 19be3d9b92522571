package com.ixlera.sdk;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.functions.d;

public class WalkthroughService extends BaseService<InjectorRetrofitApi> implements InjectorApi {

	private static InjectorApi instance;

	private WalkthroughService() {
		super(ApiConfig.getInstance(), null, InjectorRetrofitApi.class);
	}

	public static InjectorApi getInstance() {
		if (instance == null) {
			instance = new WalkthroughService();
		}
		return instance;
	}

	@Override
	public i<WalkthroughResponse> getWalkthrough() {
		// A session refresh check comes first. uuid and app version are read inside the callback,
		// when it runs, not when this chain is built. The emitted status is ignored.
		return refresher.refreshIfNeeded()
			.o(
				new d<ClientSessionState, j<? extends WalkthroughResponse>>() {
					@Override
					public j<? extends WalkthroughResponse> apply(ClientSessionState status) throws Exception {
						return api.getWalkthrough(Client.getUuid(), DeviceUtils.getAppVersionName());
					}
				}
			);
	}

	@Override
	public i<List<IxleraPushResponse>> getPushes() {
		return refresher.refreshIfNeeded()
			.o(new d<ClientSessionState, j<? extends List<IxleraPushResponse>>>() {
				@Override
				public j<? extends List<IxleraPushResponse>> apply(
					ClientSessionState clientSessionState) throws Exception {
					// Same pattern as getWalkthrough, but without the app version.
					return api.getPushes(Client.getUuid());
				}
			});
	}
}
