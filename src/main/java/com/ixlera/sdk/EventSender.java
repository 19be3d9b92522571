package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

public interface EventSender {
	/**
	 * The result is retrofit2.Response<ResponseBody> rather than bare ResponseBody, so callers unwrap one extra level.
	 */
	Single<retrofit2.Response<ResponseBody>> sendEvents(List<Event> events);
}
