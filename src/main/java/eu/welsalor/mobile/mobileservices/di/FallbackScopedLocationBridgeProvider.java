package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker;
import kotlinx.coroutines.j0;

public final class FallbackScopedLocationBridgeProvider implements dagger.internal.e {
  /**
   * Forwards all three arguments unchanged to
   * MobileServicesModule.INSTANCE.provideFallbackLocationBridge and passes the result through
   * dagger.internal.d.d before returning.
   */
  public static LocationSettingsChecker provideFallbackLocationBridge(Context appContext,
      j0 coroutineScope, ActivityAwaiter activityAwaiter) {
    return dagger.internal.d.d(MobileServicesModule.INSTANCE.provideFallbackLocationBridge(appContext, coroutineScope, activityAwaiter));
  }
}
