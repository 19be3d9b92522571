package com.ixlera.sdk;

import java.util.HashMap;

public interface ClientEventObserver {
    void onEvent(EventSource2 source, HashMap<String, Object> extras);
}
