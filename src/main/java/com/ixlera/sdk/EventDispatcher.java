/*
 * Fans out push campaign events to registered observers. A single instance, obtained through
 * getInstance, shares a static listener list. addListener appends observers to that list, and the
 * two notify methods walk it. For each observer they build a fresh map keyed by the public key
 * constants and pass it to onEvent, with the dispatcher as the source. getInstance must run before
 * any listener is added, because getInstance is what creates the list.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.injector.net.model.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher implements ClientEventSource {
    private static volatile EventDispatcher instance;
    private static List<ClientEventObserver> listeners;
    public static String actionKey = "ACTION_KEY";
    public static String hashKey = "HASH_KEY";
    public static String titleKey = "TITLE_KEY";
    public static String payloadKey = "PAYLOAD_KEY";
    public static String actionButtonTitleKey = "ACTION_BUTTON_TITLE_KEY";
    private static String buttonClickEvent = "push.button.click";

    private EventDispatcher() {
        if (instance != null) {
            // Throws when an instance already exists, so only getInstance's first call can
            // construct one.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
            listeners = new ArrayList<>();
        }

        return instance;
    }

    /**
     * Works like notifyListeners, but the action is always push.button.click and the map also
     * carries the button title. The campaign must be non-null, because its hash id and title are
     * read once per listener. An empty list sends nothing.
     */
    public void notifyButtonClick(String actionButtonTitle, Campaign campaign, Map<String, String> payloadData){
        for (ClientEventObserver listener : listeners) {
            HashMap<String, Object> notification = new HashMap<>();
            notification.put(actionKey, buttonClickEvent);
            notification.put(hashKey, campaign.getHashId());
            notification.put(titleKey, campaign.getTitle());
            notification.put(actionButtonTitleKey, actionButtonTitle);
            notification.put(payloadKey, payloadData);

            listener.onEvent(this, notification);
        }
    }

    public void addListener(ClientEventObserver clientEventObserver) {
        // Duplicates, judged by equals, are skipped, so each observer receives an event once.
        if (!listeners.contains(clientEventObserver)) {
            listeners.add(clientEventObserver);
        }
    }

    public void notifyListeners(String eventName, Campaign campaign, Map<String, String> payloadData) {
        for (ClientEventObserver listener : listeners) {
            HashMap<String, Object> notification = new HashMap<>();

            notification.put(actionKey, eventName);
            notification.put(hashKey, campaign.getHashId());
            notification.put(titleKey, campaign.getTitle());
            notification.put(payloadKey, payloadData);

            listener.onEvent(this, notification);
        }
    }
}
