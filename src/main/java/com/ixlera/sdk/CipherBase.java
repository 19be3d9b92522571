package com.ixlera.sdk;

/**
 * Turns text into its stored form and back.
 */
public abstract class CipherBase {

    public abstract String encrypt(String value);

    public abstract String decrypt(String value);
}
