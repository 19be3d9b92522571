/*
 * Builder collects key-value pairs, and a later add with the same key overwrites the earlier
 * value. build copies the map, so the built params do not change when the builder is used further.
 */
package com.ixlera.sdk.event;

import java.util.HashMap;

/**
 * The parameters of a tracked event, built with Builder.
 */
public class TrackerParams {

    private final HashMap<String, Object> params;

    private TrackerParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public static class Builder {

        private final HashMap<String, Object> params = new HashMap<>();

        public Builder add(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addAll(java.util.Map<String, Object> values) {
            // A null map is ignored. Its entries replace any keys already added.
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        public TrackerParams build() {
            return new TrackerParams(new HashMap<>(params));
        }
    }
}
