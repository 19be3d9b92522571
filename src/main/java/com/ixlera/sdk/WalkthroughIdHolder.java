package com.ixlera.sdk;

/**
 * The id of the last walkthrough shown on this device.
 */
public interface WalkthroughIdHolder {
    String getWalkthroughId();

    void setWalkthroughId(String walkthroughId);
}
