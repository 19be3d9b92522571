package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import okhttp3.e0;

public interface EventSender {
	/**
	 * The result is retrofit2.w<e0> rather than bare e0, so callers unwrap one extra level.
	 */
	i<retrofit2.w<e0>> sendEvents(List<Event> events);
}
