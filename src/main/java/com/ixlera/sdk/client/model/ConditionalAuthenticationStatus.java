/*
 * The three outcomes of conditional sign-in that AuthConditions holds.
 */
package com.ixlera.sdk.client.model;

public enum ConditionalAuthenticationStatus {
    SUCCESS,
    REGISTRATION_REQUIRED,
    CONSENTS_REQUIRED
}
