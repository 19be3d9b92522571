package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import okhttp3.e0;
import retrofit2.http.a;
import retrofit2.http.o;
import retrofit2.w;

public interface EventsBatchApi {
    /**
     * The path is relative and resolves against the base URL of the service's config. The whole
     * list is sent in one call.
     */
    @o("v4/events/batch")
    i<w<e0>> sendEventsBatch(@a List<Event> events);
}
