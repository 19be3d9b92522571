package com.ixlera.sdk.event.worker;

import io.reactivex.rxjava3.core.Single;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixlera.sdk.ApplicationStartedNotifier;
import com.ixlera.sdk.BackendTimeSync;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.DatabaseEventStorage;
import com.ixlera.sdk.EventSender;
import com.ixlera.sdk.EventStore;
import com.ixlera.sdk.EventsService;
import com.ixlera.sdk.LogUtils;
import com.ixlera.sdk.StoredEvent;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.error.ApiErrorBody;
import com.ixlera.sdk.error.ApiErrorCause;
import com.ixlera.sdk.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Worker that uploads stored events in batches and removes sent events from storage after the
 * server accepts them or rejects them as bad requests.
 */
public class EventWorker extends Worker {

	public EventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
		super(context, params);
		// Dependencies are fetched only when the application context exists; otherwise they stay
		// null and doWork returns before touching them.
		if (initialized = isContextAvailable()) {
			eventApi = EventsService.getInstance();
			eventStorage = DatabaseEventStorage.getInstance();
			backendTimeSync = BackendTimeSync.getInstance();
		}
	}

	private final boolean initialized;
	private EventSender eventApi;
	private EventStore eventStorage;
	private BackendTimeSync backendTimeSync;

	private void sendEvents(boolean force) {
		long size = eventStorage.getEventCount();
		DebugLogger.log("Events queue size: " + size);
		// When backend time sync is required but not done, this run only starts synchronization
		// and sends nothing; queued events wait for a later run.
		if (!backendTimeSync.isSynchronized() && Ixlera.settings.tracker.isBackendTimeSyncRequired) {
			backendTimeSync.synchronize();
			return;
		}

		// Without force, sending waits until at least minBatchSize events are queued.
		if (force || size >= Ixlera.settings.tracker.minBatchSize) {
			DebugLogger.log("Sending events started");
			// The count is re-read after each batch, so the loop ends once storage is empty or a
			// failure returns early.
			while (size > 0) {
				List<StoredEvent> storedEvents = eventStorage.getEvents(Ixlera.settings.tracker.maxBatchSize);
				List<Event> events = new ArrayList<>(storedEvents.size());

				StoredEvent appStartedEvent = null;
				for (StoredEvent storedEvent : storedEvents) {
					Event event = storedEvent.getEvent();
					Date originalEventTime = event.getEventTime();
					event.setEventTime(backendTimeSync.toServerTime(originalEventTime));
					// An applicationStarted event stops collection: it is sent alone, and the
					// events gathered before it stay stored for the next pass.
					if (event.getAction() != null && event.getAction().equals("client.applicationStarted")) {
						appStartedEvent = storedEvent;
						break;
					}
					events.add(event);
				}

				boolean sendsApplicationStarted = appStartedEvent != null;

				retrofit2.Response<ResponseBody> sendEventsResponse;
				try {
					sendEventsResponse = sendRequest(sendsApplicationStarted, appStartedEvent, events);
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.logWarning(this, "Failed to send events: " + e.getMessage());
					DebugLogger.logError("Sending events failed due to connection error");
					return;
				}

				if (sendEventsResponse.isSuccessful()) {
					onSendSucceeded(sendsApplicationStarted, appStartedEvent, storedEvents);
				} else {
					boolean isRemove = handleSendError(sendEventsResponse, storedEvents);
					// False means the failed events are kept, so sending stops here.
					if (!isRemove) return;

				}
				size = eventStorage.getEventCount();
			}
			DebugLogger.log("Sending events finished");
		}
	}

	@SuppressWarnings("unchecked")
	private retrofit2.Response<ResponseBody> sendRequest(boolean isSingleEvent, StoredEvent appStartedEvent, List<Event> events) throws Exception {
		if (isSingleEvent) {
			// the applicationStarted event is sent on its own
			return eventApi.sendEvents(Collections.singletonList(appStartedEvent.getEvent())).blockingGet();
		}
		return eventApi.sendEvents(events).blockingGet();
	}

	@Override
	public @NonNull
	Result doWork() {
		if (!initialized) {
			return Result.success();
		}
		String event = getInputData().getString("EVENT_WORKER_ACTION");
		if ("add_event".equals(event)) {
			sendEvents(false);
		} else if ("flush".equals(event)) {
			sendEvents(true);
		}
		return Result.success();
	}


	@SuppressWarnings("unchecked")
	private void onSendSucceeded(boolean sendingApplicationStarted,
								 StoredEvent appStartedEvent,
								 List<StoredEvent> storedEvents) {
		if (sendingApplicationStarted) {
			eventStorage.removeEvent(appStartedEvent);
			ApplicationStartedNotifier.getInstance().notifyEventSent();
		} else {
			eventStorage.removeEvents(storedEvents);
		}
		DebugLogger.log("Sending events succeed");
	}


	private boolean handleSendError(retrofit2.Response<ResponseBody> sendEventsResponse, List<StoredEvent> storedEvents) {
		LogUtils.logWarning(this, "Failed to send events. Server error: " + sendEventsResponse.code());
		ApiError sendEventsError = new ApiError(sendEventsResponse);

		switch (sendEventsError.getHttpErrorCategory()) {
			case BAD_REQUEST:
				ApiErrorBody errorBody = sendEventsError.getErrorBody();
				try {
					List<ApiErrorCause> errorCauses = errorBody.getErrorCauses();
					// With no causes the whole batch is discarded.
					if (errorCauses.isEmpty()) {
						eventStorage.removeEvents(storedEvents);
					}
					for (ApiErrorCause cause : errorCauses) {
						String index = cause.getField();
						if (index != null) {
							// Matches "list[N]"; for "list[3]" the substring from 5 to length
							// minus 1 yields index 3.
							Pattern pattern = Pattern.compile("\\blist\\b\\[\\d+]");
							Matcher matcher = pattern.matcher(index);
							if (matcher.find()) {
								int errIndex = Integer.parseInt(matcher.group()
										.substring(5, matcher.group().length() - 1));
								DebugLogger.logError("Sending event:\n" + storedEvents.get(errIndex).getEvent() +
										"\nfailed with message: " + cause.getMessage());
								eventStorage.removeEvent(storedEvents.get(errIndex));
								continue;
							}
						}
						// A cause without a list index stops sending and keeps the events.
						return false;
					}
				} catch (Exception e) {
					LogUtils.logError(this, e.toString());
					if (errorBody != null) {
						DebugLogger.logError(errorBody.toString());
					}
					return false;
				}
				DebugLogger.logError("Sending events failed");
				return true;
			// Falls through so an invalid key also returns false.
			case UNAUTHORIZED:
				DebugLogger.logError("Sending events failed due to invalid Api Key");
			default:
				return false;
		}
	}


	/**
	 * A NullPointerException from the lookup counts as no context.
	 */
	private boolean isContextAvailable() {
		try {
			return Ixlera.getApplicationContext() != null;
		} catch (NullPointerException ex) {
			return false;
		}
	}

}
