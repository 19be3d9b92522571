/*
 * Injects ShareCompletedBroadcastReceiver's dependencies lazily, on the first onReceive, using the
 * receiver component Hilt obtains from the incoming context; later broadcasts skip the work.
 */
package eu.welsalor.mobile.platform.impl.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_ShareCompletedBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that reads true also sees the fields the injection wrote before the flag
   * was set.
   */
  private volatile boolean injected = false;
  private final Object injectLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        // Rechecked under injectLock so concurrent broadcasts inject only once; the flag is set
        // after the call, so a failed injection is retried next time.
        if (!injected) {
          ((ShareCompletedReceiverComponent)
                  dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context))
              .inject(((ShareCompletedBroadcastReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
