package com.ixlera.sdk;

/**
 * Told when the host's UI becomes visible or goes to the background.
 */
public interface UiStateListener {
    void onUiShown();

    void onUiHidden();
}
