/*
 * Reasons a client session can end, from sign-out to account deletion.
 */
package com.ixlera.sdk.core.types.enums;

public enum ClientSessionEndReason {
    USER_SIGN_OUT,
    SYSTEM_SIGN_OUT,
    SESSION_EXPIRATION,
    CLIENT_REJECTED,
    USER_ACCOUNT_DELETED
}
