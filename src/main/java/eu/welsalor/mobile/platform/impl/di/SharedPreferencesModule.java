package eu.welsalor.mobile.platform.impl.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesModule implements dagger.internal.e {

  /**
   * Returns PreferencesProvider's shared preferences for context, passed through
   * dagger.internal.d.d.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return dagger.internal.d.d(PreferencesProvider.INSTANCE.getSharedPreferences(context));
  }
}
