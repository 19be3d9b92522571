package eu.welsalor.mobile.platform.impl.di;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerModule {

  /**
   * Returns the SystemServices clipboard manager for context, passed through Preconditions.checkNotNullFromProvides.
   */
  public static ClipboardManager provideClipboardManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.Companion.provideClipboardManager(context));
  }
}
