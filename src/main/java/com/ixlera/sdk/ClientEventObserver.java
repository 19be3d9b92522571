/*
 * Receives one notification together with its source and a map of extras.
 */
package com.ixlera.sdk;

import java.util.HashMap;

public interface ClientEventObserver {
    void onEvent(ClientEventSource source, HashMap<String, Object> extras);
}
