package eu.welsalor.mobile.platform.impl.di;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverModule {

  /**
   * Returns the SystemServices content resolver for context, passed through Preconditions.checkNotNullFromProvides.
   */
  public static ContentResolver provideContentResolver(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.Companion.provideContentResolver(context));
  }
}
