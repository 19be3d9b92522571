package eu.welsalor.mobile.platform.impl.di;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerModule {

  /**
   * Returns the SystemServices clipboard manager for context, passed through dagger.internal.d.d.
   */
  public static ClipboardManager provideClipboardManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.INSTANCE.getClipboardManager(context));
  }
}
