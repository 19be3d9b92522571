/*
 * Called on the disk thread after InAppEventBufferHelper stores an event.
 */
package com.ixlera.sdk.injector.inapp.workmanager;

public interface IInAppEventBufferListener {
    void onEventAddedWorkFinished();
}
