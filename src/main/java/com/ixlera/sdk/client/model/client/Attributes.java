/*
 * Chainable builder of string pairs; add returns this, and a repeated key keeps its last value, so
 * add(a,1) then add(a,2) leaves 2.
 */
package com.ixlera.sdk.client.model.client;

import java.util.HashMap;

public class Attributes {

    private final HashMap<String, String> properties = new HashMap<>();

    public Attributes add(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public HashMap<String, String> getProperties() {
        return properties;
    }
}
