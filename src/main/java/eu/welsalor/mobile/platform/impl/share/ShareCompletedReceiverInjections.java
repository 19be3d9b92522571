/*
 * Assigns a ShareCompletedNotifier directly to the receiver's field, so that field must be visible
 * within the package.
 */
package eu.welsalor.mobile.platform.impl.share;

public final class ShareCompletedReceiverInjections {
    public static void setComponent(
            ShareCompletedBroadcastReceiver shareCompletedBroadcastReceiver,
            ShareCompletedNotifier shareCompletedNotifier) {
        shareCompletedBroadcastReceiver.shareCompletedNotifier = shareCompletedNotifier;
    }
}
