/*
 * Declares the Retrofit call that posts events as one batch; the raw Response lets callers inspect
 * any HTTP status themselves.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface EventsBatchApi {
    @POST("v4/events/batch")
    Single<retrofit2.Response<ResponseBody>> sendEventsBatch(@Body List<Event> events);
}
