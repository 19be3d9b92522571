package com.ixlera.sdk;

/**
 * An SDK configuration that also names the device it runs on.
 */
public interface ApiClientConfig extends SdkConfig {
    String getDeviceKey();
}
