/*
 * Callback with no arguments, run when some action happens.
 */
package com.ixlera.sdk.core.listeners;

public interface ActionListener {
    void onAction();
}
