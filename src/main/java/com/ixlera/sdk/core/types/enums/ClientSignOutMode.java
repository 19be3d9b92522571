/*
 * Sign-out modes: plain, or also destroying the session. getMode returns the constant's own name
 * as text.
 */
package com.ixlera.sdk.core.types.enums;

public enum ClientSignOutMode {
    SIGN_OUT("SIGN_OUT"),
    SIGN_OUT_WITH_SESSION_DESTROY("SIGN_OUT_WITH_SESSION_DESTROY");

    private final String mode;

    ClientSignOutMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
