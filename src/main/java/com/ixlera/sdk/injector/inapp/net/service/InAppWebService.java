/*
 * Makes the in-app network calls through the InAppApi client that BaseService provides. Each
 * method chains the shared refresher's session refresh into one API call, so the request starts
 * only after the refresh succeeds. A refresh error ends the stream without calling the API. Every
 * chain is lazy: nothing is sent until the Observable is subscribed, and each new subscription
 * refreshes and sends again.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import com.ixlera.sdk.ApiConfig;
import com.ixlera.sdk.ClientSessionController;
import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.injector.inapp.net.InAppApi;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The in-app messaging calls, each made once the client's session is current.
 */
public class InAppWebService extends BaseService<InAppApi> implements IInAppWebService {

    /**
     * Created on first use by getInstance and shared by every caller afterwards.
     */
    private static IInAppWebService instance;

    private InAppWebService() {
        super(ApiConfig.getInstance(), null, InAppApi.class);
    }

    /**
     * synchronized so that two threads calling this at the same time cannot build two instances.
     */
    public static synchronized IInAppWebService getInstance() {
        if (instance == null) {
            instance = new InAppWebService();
        }
        return instance;
    }

    @Override
    public Observable<DefinitionSegments> getDefinitions() {
        // The session value is not read. flatMap only orders the API call after the refresh, and
        // toObservable turns the single reply into a one-item Observable.
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<DefinitionSegments>>() {
            @Override
            public SingleSource<DefinitionSegments> apply(ClientSessionController session) {
                return api.getDefinitions();
            }
        }).toObservable();
    }

    @Override
    public Observable<RenderJinja> renderJinjaOrForceCheckSegment(final Boolean test, final RenderJinjaOrCheckSegmentPayload payload) {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<RenderJinja>>() {
            @Override
            public SingleSource<RenderJinja> apply(ClientSessionController session) {
                // test and payload are captured as final values and sent as they were when the
                // method was called.
                return api.renderJinjaOrForceCheckSegment(test, payload);
            }
        }).toObservable();
    }

    @Override
    public Observable<CheckGlobalControlGroup> checkGlobalControlGroup(final List<String> groupIds) {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<CheckGlobalControlGroup>>() {
            @Override
            public SingleSource<CheckGlobalControlGroup> apply(ClientSessionController session) {
                return api.checkGlobalControlGroup(groupIds);
            }
        }).toObservable();
    }

    @Override
    public Observable<CheckAbxAndSegment> checkAbxAndSegments(final CheckAbxAndSegmentPayload payload) {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<CheckAbxAndSegment>>() {
            @Override
            public SingleSource<CheckAbxAndSegment> apply(ClientSessionController session) {
                return api.checkAbxAndSegments(payload);
            }
        }).toObservable();
    }
}
