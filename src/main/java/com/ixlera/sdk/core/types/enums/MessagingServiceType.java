/*
 * The messaging service kinds the SDK distinguishes, GMS or HMS.
 */
package com.ixlera.sdk.core.types.enums;

public enum MessagingServiceType {
    GMS,
    HMS
}
