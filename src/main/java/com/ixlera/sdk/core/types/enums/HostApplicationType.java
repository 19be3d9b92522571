/*
 * Kind of host application, native or unknown, with the lowercase text getHostType returns.
 */
package com.ixlera.sdk.core.types.enums;

public enum HostApplicationType {
    NATIVE("native"),
    UNKNOWN("unknown");

    private final String hostType;

    HostApplicationType(String hostType) {
        this.hostType = hostType;
    }

    public String getHostType() {
        return hostType;
    }
}
