/*
 * Enriches events, then either queues them for batched upload or sends one at once. Both paths
 * stamp the event with client params from the session access token, the current time, the
 * mobile-app source and session-dependent identifiers, then let the in-app manager check
 * campaigns. dispatch stores the event on an IO thread. Back on the main thread, it asks the
 * worker scheduler for an immediate or a scheduled flush and restarts a timer that flushes after
 * autoFlushTimeout. prepareApiCall instead wraps a single-event send in an IApiCall.
 */
package com.ixlera.sdk.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ixlera.sdk.ClientSessionController;
import com.ixlera.sdk.ClientSessionManager;
import com.ixlera.sdk.DatabaseEventStorage;
import com.ixlera.sdk.EventSender;
import com.ixlera.sdk.EventStore;
import com.ixlera.sdk.EventWorkerScheduler;
import com.ixlera.sdk.EventsService;
import com.ixlera.sdk.LogUtils;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.event.model.EventClient;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

class EventDispatcher {
    private final IInAppOperationsManager inAppManager = InAppOperationsManager.getInstance();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EventSender eventRepository = EventsService.getInstance();
    private final EventStore eventStore = DatabaseEventStorage.getInstance();
    private final EventWorkerScheduler flushScheduler = new EventWorkerScheduler();
    private final ClientSessionController sessionManager = ClientSessionManager.getInstance();
    /**
     * Posted with a delay after each stored event; because each completed save first removes any
     * pending post, it runs only once no event has been stored for the full timeout.
     */
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            EventDispatcher.this.cancelAndFlush();
        }
    };

    public EventDispatcher() {
    }

    public IApiCall prepareApiCall(Event event) {
        event.setClientParams(EventClient.from(this.sessionManager.getAccessToken()).toHashMap());
        event.setEventTime(new Date());
        event.setMobileAppSource();
        // The custom identifier param is set only when the token is expired, and the email param
        // only while a session is active; each setter throws if the event already has that key.
        if (this.sessionManager.isTokenExpired()) {
            event.setCustomIdentifier(this.sessionManager.getClientSecret());
        }
        if (this.sessionManager.isSessionActive()) {
            event.setCustomEmail(this.sessionManager.getClientUid());
        }
        this.inAppManager.checkMatchingCampaigns(event);
        ArrayList events = new ArrayList();
        events.add(event);
        // The send is built for a one-element list, subscribed on the IO scheduler, with results
        // observed on the main thread.
        return new BasicApiCall(this.eventRepository.sendEvents(events).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    void setCustomIdentifier(String customIdentifier) {
        this.sessionManager.saveClientId(customIdentifier);
    }

    void dispatch(final Event event) {
        event.setClientParams(EventClient.from(this.sessionManager.getAccessToken()).toHashMap());
        event.setEventTime(new Date());
        event.setMobileAppSource();
        if (this.sessionManager.isTokenExpired()) {
            event.setCustomIdentifier(this.sessionManager.getClientSecret());
        }
        if (this.sessionManager.isSessionActive()) {
            event.setCustomEmail(this.sessionManager.getClientUid());
        }
        this.inAppManager.checkMatchingCampaigns(event);
        // Saving runs on the IO scheduler and the observer runs on the main thread, where
        // mainHandler also posts; onError is empty, so a failed save schedules no flush.
        createSaveCompletable(event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                // Actions listed in eventsTriggeringFlush start a flush at once, while others only
                // schedule one; in both cases the timer below is reset.
                if (Ixlera.settings.tracker.eventsTriggeringFlush.contains(event.getAction())) {
                    EventDispatcher.this.flushScheduler.flushNow();
                } else {
                    EventDispatcher.this.flushScheduler.scheduleFlush();
                }
                EventDispatcher.this.mainHandler.removeCallbacks(EventDispatcher.this.flushRunnable);
                EventDispatcher.this.mainHandler.postDelayed(EventDispatcher.this.flushRunnable, Ixlera.settings.tracker.autoFlushTimeout);
            }
        });
    }

    private Completable createSaveCompletable(Event event) {
        // saveEvent runs only when the Completable is subscribed, which dispatch does on the IO
        // scheduler.
        return Completable.create(emitter -> saveEvent(event, emitter));
    }

    void setCustomEmail(String customEmail) {
        this.sessionManager.saveClientSecret(customEmail);
    }

    private boolean hasApplicationContext() {
        boolean hasContext = false;
        try {
            if (Ixlera.getApplicationContext() != null) {
                hasContext = true;
            }
            return hasContext;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    void cancelAndFlush() {
        // Clearing the pending timer first stops it from firing a second flush soon after this
        // one.
        this.mainHandler.removeCallbacks(this.flushRunnable);
        this.flushScheduler.flushNow();
    }

    private void saveEvent(Event event, CompletableEmitter emitter) throws Throwable {
        // With no application context, or a null event, nothing is stored, but the emitter still
        // completes, so dispatch still schedules flushes.
        if (hasApplicationContext() && event != null) {
            storeEvent(event);
        }
        emitter.onComplete();
    }

    private void storeEvent(@NonNull Event event) {
        LogUtils.logError(this, "Event count = " + this.eventStore.getEventCount());
        this.eventStore.addUniqueEvent(event);
    }
}
