/*
 * Supplies a LocationSettingsChecker from MobileServicesModule's default factory. get() reads a
 * Context, a CoroutineScope and an ActivityAwaiter from three providers and passes them to
 * provideLocationBridge. Because that method is static, a caller that already holds the three
 * values can bypass the providers. No checker is cached, so every get() reads all three providers
 * and calls the module again.
 */
package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLocationBridgeProvider implements dagger.internal.Factory<LocationSettingsChecker> {
  private final dagger.internal.Provider<Context> appContextProvider;

  private final dagger.internal.Provider<CoroutineScope> coroutineScopeProvider;

  private final dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider;

  /**
   * Only stores the three providers; none is queried until get() runs.
   */
  public ScopedLocationBridgeProvider(dagger.internal.Provider<Context> appContextProvider, dagger.internal.Provider<CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider) {
    this.appContextProvider = appContextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.activityAwaiterProvider = activityAwaiterProvider;
  }

  @Override
  public LocationSettingsChecker get() {
    // Providers are read in argument order (context, scope, awaiter) on each call, so every
    // checker gets whatever values the providers return at that moment.
    return provideLocationBridge(appContextProvider.get(), coroutineScopeProvider.get(), activityAwaiterProvider.get());
  }

  public static ScopedLocationBridgeProvider create(dagger.internal.Provider<Context> appContextProvider, dagger.internal.Provider<CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider) {
    return new ScopedLocationBridgeProvider(appContextProvider, coroutineScopeProvider, activityAwaiterProvider);
  }

  /**
   * Forwards all three arguments unchanged to MobileServicesModule.createLocationSettingsChecker
   * and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static LocationSettingsChecker provideLocationBridge(Context appContext,
      CoroutineScope coroutineScope, ActivityAwaiter activityAwaiter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MobileServicesModule.MobileServicesFactory.createLocationSettingsChecker(appContext, coroutineScope, activityAwaiter));
  }
}
