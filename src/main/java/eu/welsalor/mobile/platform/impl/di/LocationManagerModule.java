package eu.welsalor.mobile.platform.impl.di;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerModule {

  /**
   * Returns the SystemServices location manager for context, passed through Preconditions.checkNotNullFromProvides.
   */
  public static LocationManager provideLocationManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.Companion.provideLocationManager(context));
  }
}
