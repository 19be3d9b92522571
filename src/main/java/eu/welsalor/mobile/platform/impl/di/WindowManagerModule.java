package eu.welsalor.mobile.platform.impl.di;

import android.content.Context;
import android.view.WindowManager;

public final class WindowManagerModule {

  /**
   * Returns the SystemServices window manager for context, passed through Preconditions.checkNotNullFromProvides.
   */
  public static WindowManager provideWindowManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.Companion.provideWindowManager(context));
  }
}
