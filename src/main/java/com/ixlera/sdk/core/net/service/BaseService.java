package com.ixlera.sdk.core.net.service;

import com.ixlera.sdk.ClientSessionController;
import com.ixlera.sdk.DefaultRetrofitFactory;
import com.ixlera.sdk.SdkConfig;
import com.ixlera.sdk.SessionManager;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.Interceptor;

/**
 * Base of the SDK's services: the Retrofit api built from the configuration, and the session a
 * request waits for.
 */
public abstract class BaseService<T> {

    protected final T api;
    protected final Refresher refresher = new Refresher();

    protected BaseService(SdkConfig config, List<Interceptor> interceptors, Class<T> apiClass) {
        api = DefaultRetrofitFactory.getInstance().createRetrofit(config, interceptors).create(apiClass);
    }

    /**
     * Hands out the current session, getting a new token first when it has none or it expired.
     */
    protected static class Refresher {

        public Single<ClientSessionController> refresh() {
            return SessionManager.getInstance().getSession();
        }

        public Single<ClientSessionController> refreshIfNeeded() {
            return SessionManager.getInstance().getSession();
        }
    }
}
