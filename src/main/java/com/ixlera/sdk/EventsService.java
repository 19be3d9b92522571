package com.ixlera.sdk;

import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.functions.d;
import okhttp3.e0;
import retrofit2.w;

/**
 * Lazily created singleton that sends events in batches.
 */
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
     * The batch request is made from the function applied to the refresh result, so it comes after
     * the refresh. The session value is ignored, and the list is passed on unchecked.
     */
    public i<w<e0>> sendEvents(final List<Event> events) {
        return refresher.refresh()
                .o(
                        new d<ClientSessionState, j<? extends w<e0>>>() {
                            @Override
                            public j<? extends w<e0>> apply(ClientSessionState s) throws Exception {
                                return api.sendEventsBatch(events);
                            }
                        }
                );
    }
}
