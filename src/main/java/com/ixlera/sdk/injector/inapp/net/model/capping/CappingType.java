package com.ixlera.sdk.injector.inapp.net.model.capping;

/**
 * Lists the two capping kinds, LIFETIME and ON_TIME.
 */
public enum CappingType {
    LIFETIME,
    ON_TIME
}
