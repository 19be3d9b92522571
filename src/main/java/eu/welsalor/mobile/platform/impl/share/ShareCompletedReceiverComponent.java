/*
 * Declares the single injection entry point that the receiver's Hilt base class calls for
 * ShareCompletedBroadcastReceiver.
 */
package eu.welsalor.mobile.platform.impl.share;

public interface ShareCompletedReceiverComponent {
  /** Injects dependencies into {@link eu.welsalor.mobile.platform.impl.share.ShareCompletedBroadcastReceiver}.*/
  void inject(ShareCompletedBroadcastReceiver shareCompletedBroadcastReceiver);
}
