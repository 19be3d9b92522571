/*
 * Action kinds a push notification can carry, matched by name in JSON.
 */
package com.ixlera.sdk.injector.net.model;

public enum ActionType {
    DEEP_LINK,
    OPEN_URL,
    OPEN_IN_APP
}
