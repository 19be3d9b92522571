package com.ixlera.sdk.injector.callback;

/**
 * Tells apart the two sources of an injector action: a simple push and a walkthrough.
 */
public enum InjectorSource {
    SIMPLE_PUSH,
    WALKTHROUGH
}
