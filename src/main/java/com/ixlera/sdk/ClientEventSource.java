package com.ixlera.sdk;

/**
 * A source of SDK-internal notifications; observers tell sources apart by class.
 */
public interface ClientEventSource {
}
