/*
 * Immutable pairing of a sign-in status with its condition list. Both final fields are set once in
 * the constructor, and getConditions returns the very list it was given.
 */
package com.ixlera.sdk.client.model;

import java.util.List;

public class AuthConditions {

    private final ConditionalAuthenticationStatus status;
    private final List<Object> conditions;

    public AuthConditions(ConditionalAuthenticationStatus status, List<Object> conditions) {
        this.status = status;
        this.conditions = conditions;
    }

    public ConditionalAuthenticationStatus getStatus() {
        return status;
    }

    public List<Object> getConditions() {
        return conditions;
    }
}
