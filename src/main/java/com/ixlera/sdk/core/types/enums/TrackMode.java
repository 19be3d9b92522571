/*
 * Auto-tracking detail level, PLAIN or FINE. Settings defaults to PLAIN.
 */
package com.ixlera.sdk.core.types.enums;

public enum TrackMode {
    PLAIN,
    FINE
}
