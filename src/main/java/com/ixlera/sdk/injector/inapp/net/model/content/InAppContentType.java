package com.ixlera.sdk.injector.inapp.net.model.content;

/**
 * Lists the content kinds an in-app can have: ONE, AB and ABx.
 */
public enum InAppContentType {
    ONE,
    AB,
    ABx
}
