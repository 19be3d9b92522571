/*
 * Sign-in identity providers, each paired with the lowercase name that getProvider returns.
 */
package com.ixlera.sdk.client.model;

public enum ClientIdentityProvider {
    IXLERA("ixlera"),
    OAUTH("oauth"),
    FACEBOOK("facebook");

    private final String provider;

    ClientIdentityProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
