package com.ixlera.sdk;

/**
 * A view tracker with the hash code of the activity or fragment that owns it.
 */
public class ViewTrackerEntry {

    private final int ownerHash;
    private final ViewTracker viewTracker;

    public ViewTrackerEntry(int ownerHash, ViewTracker viewTracker) {
        this.ownerHash = ownerHash;
        this.viewTracker = viewTracker;
    }

    public int getOwnerHash() {
        return ownerHash;
    }

    public ViewTracker getViewTracker() {
        return viewTracker;
    }
}
