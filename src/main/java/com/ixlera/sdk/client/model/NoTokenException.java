package com.ixlera.sdk.client.model;

public class NoTokenException extends Exception {
    public NoTokenException() {
        super("No token");
    }
}
