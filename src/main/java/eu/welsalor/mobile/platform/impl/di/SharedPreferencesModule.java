/*
 * Hands the SharedPreferences from PreferencesProvider to dependency injection, so a null result
 * fails while the graph is being built rather than at a later use.
 */
package eu.welsalor.mobile.platform.impl.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesModule {

  /**
   * Returns PreferencesProvider's shared preferences for context, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the provider returns
    // null, and otherwise returns its argument unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.getSharedPreferences(context));
  }
}
