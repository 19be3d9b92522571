/*
 * Clears locally stored events, the walkthrough id and the cached account information. It does
 * this either as a bare reset or as a full reinitialization that also reports the restart, may
 * show a walkthrough and notifies registered observers.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.persistence.manager.CacheManager;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.AppStartedTracker;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.injector.Injector;

public class SdkReinitializer {

    /**
     * Both stores are fetched once, when the reinitializer is constructed.
     */
    final EventStore eventStore = DatabaseEventStorage.getInstance();
    final WalkthroughIdStore sessionStore = WalkthroughPrefs.getInstance();

    private void clearCache() {
        sessionStore.clearWalkthroughId();
        CacheManager.getInstance().clear(GetAccountInformation.class);
    }

    private void showWalkthroughIfEnabled() {
        // The walkthrough's request waits for the session, which is handed over on the main thread,
        // so it is loaded on an io thread, never blocking the main one.
        if (Ixlera.settings.injector.automatic) io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect(() -> {
            Injector.getWalkthrough();

            if (Injector.isLoadedWalkthroughUnique()) {
                Injector.showWalkthrough();
            }
        });
    }

    private void removeEvents() {
        eventStore.removeEvents();
    }

    private void sendReinitializedEvent() {
        Tracker.send(new AppStartedTracker(HostApplicationType.UNKNOWN, null)
                .createEvent("REINITIALIZED"));
    }

    /**
     * Clears events and caches only; no event is sent, no walkthrough shown and no observer
     * notified.
     */
    public void resetState() {
        removeEvents();
        clearCache();
    }

    public void reinitializeSdk() {
        removeEvents();
        clearCache();
        sendReinitializedEvent();
        showWalkthroughIfEnabled();

        // Observers are notified right after the walkthrough task is scheduled, without waiting
        // for it to load or show.
        ObserverRegistry.getInstance3()
                .notifyObservers();
    }
}
