/*
 * Disposes a Disposable only when it is non-null and not yet disposed, so a null argument or a
 * repeated call does nothing.
 */
package com.ixlera.sdk;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableUtils {

  public static void dispose(Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
