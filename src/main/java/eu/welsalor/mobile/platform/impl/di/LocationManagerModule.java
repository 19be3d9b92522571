package eu.welsalor.mobile.platform.impl.di;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerModule {

  /**
   * Returns the SystemServices location manager for context, passed through dagger.internal.d.d.
   */
  public static LocationManager provideLocationManager(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SystemServices.INSTANCE.getLocationManager(context));
  }
}
