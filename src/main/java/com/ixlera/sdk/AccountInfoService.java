/*
 * Fetches the account configuration through one lazily created instance, letting the inherited
 * refresher bring the client session up to date before fetchConfig is called on the Retrofit api.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ConfigResponse;
import com.ixlera.sdk.core.net.service.BaseService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public class AccountInfoService extends BaseService<AccountInfoApi> implements ConfigResponseApi {

    private static ConfigResponseApi instance;

    private AccountInfoService() {
        super(ApiConfig.getInstance(), null, AccountInfoApi.class);
    }
    /**
     * Creates the service on the first call; every later call returns that same instance, exposed
     * only through ConfigResponseApi.
     */
    public static ConfigResponseApi getInstance() {
        if (instance == null)
            instance = new AccountInfoService();

        return instance;
    }
    public Single<ConfigResponse> getConfig() {
        // If the refresh fails, flatMap passes its error on and fetchConfig is never called.
        return refresher.refresh()
                .flatMap(
                        new Function<ClientSessionState, SingleSource<ConfigResponse>>() {
                            @Override
                            public SingleSource<ConfigResponse> apply(ClientSessionState clientSessionState) throws Exception {
                                return api.fetchConfig();
                            }
                        }
                );

    }
}
