package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.location.LocationClient;

public final class ContextLocationProvider implements dagger.internal.e {
  /**
   * Delegates to MobileServicesModule.INSTANCE and passes the result through dagger.internal.d.d.
   */
  public static LocationClient provideLocationService(Context appContext) {
    return dagger.internal.d.d(MobileServicesModule.INSTANCE.provideLocationService(appContext));
  }
}
