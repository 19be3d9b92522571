/*
 * Sends event batches through one lazily created instance, running the inherited session refresh
 * first and posting the batch only after the refresh succeeds.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class EventsService extends BaseService<EventsBatchApi> implements EventSender {

    private static EventSender instance;

    private EventsService() {
        super(ApiConfig.getInstance(), null, EventsBatchApi.class);
    }
    public static EventSender getInstance() {
        if (instance == null)
            instance = new EventsService();

        return instance;
    }
    /**
     * The HTTP response is handed back unchanged, so checking its status is left to the caller; a
     * failed refresh ends the Single with that error and nothing is sent.
     */
    public Single<retrofit2.Response<ResponseBody>> sendEvents(final List<Event> events) {
        return refresher.refresh()
                .flatMap(
                        new Function<ClientSessionState, SingleSource<? extends retrofit2.Response<ResponseBody>>>() {
                            @Override
                            public SingleSource<? extends retrofit2.Response<ResponseBody>> apply(ClientSessionState s) throws Exception {
                                return api.sendEventsBatch(events);
                            }
                        }
                );
    }
}
