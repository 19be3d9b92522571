/*
 * Supplies the API client configuration through one lazily created instance, which reports the
 * device key that ApiConfig held when that instance was built.
 */
package com.ixlera.sdk;

/**
 * Explicitly implements ApiClientConfig interface.
 * Provides SDK with data needed for API client configuration
 */
public class DeviceKeyProvider extends ApiConfig implements ApiClientConfig {
    private String deviceKey;
    private static DeviceKeyProvider instance;

    private DeviceKeyProvider() {
        // The key is read once here, so later getDeviceKey calls return this captured value.
        deviceKey = super.getDeviceKey();
    }

    public static ApiClientConfig getClientConfig() {
        if (instance == null) instance = new DeviceKeyProvider();
        return instance;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String getDeviceKey() {
        return deviceKey;
    }
}
