/*
 * Supplies a LocationSettingsChecker from MobileServicesModule's Huawei factory. get() reads a
 * Context, a CoroutineScope and an ActivityAwaiter from three providers and passes them to
 * provideFallbackLocationBridge. Because that method is static, a caller that already holds the
 * three values can skip the providers. Nothing is cached, so every get() reads all three providers
 * and calls the module again.
 */
package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker;
import kotlinx.coroutines.CoroutineScope;

public final class FallbackScopedLocationBridgeProvider implements dagger.internal.Factory<LocationSettingsChecker> {
  private final dagger.internal.Provider<Context> appContextProvider;

  private final dagger.internal.Provider<CoroutineScope> coroutineScopeProvider;

  private final dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider;

  /**
   * Stores the three providers without reading them; they are first queried in get().
   */
  public FallbackScopedLocationBridgeProvider(dagger.internal.Provider<Context> appContextProvider, dagger.internal.Provider<CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider) {
    this.appContextProvider = appContextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.activityAwaiterProvider = activityAwaiterProvider;
  }

  @Override
  public LocationSettingsChecker get() {
    // Providers are read in argument order (context, scope, awaiter) on every call, so a provider
    // that builds fresh objects yields fresh ones for each checker.
    return provideFallbackLocationBridge(appContextProvider.get(), coroutineScopeProvider.get(), activityAwaiterProvider.get());
  }

  public static FallbackScopedLocationBridgeProvider create(dagger.internal.Provider<Context> appContextProvider, dagger.internal.Provider<CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<ActivityAwaiter> activityAwaiterProvider) {
    return new FallbackScopedLocationBridgeProvider(appContextProvider, coroutineScopeProvider, activityAwaiterProvider);
  }

  /**
   * Forwards all three arguments unchanged to
   * MobileServicesModule.createHuaweiLocationSettingsChecker and passes the result through
   * Preconditions.checkNotNullFromProvides before returning.
   */
  public static LocationSettingsChecker provideFallbackLocationBridge(Context appContext,
      CoroutineScope coroutineScope, ActivityAwaiter activityAwaiter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MobileServicesModule.MobileServicesFactory.createHuaweiLocationSettingsChecker(appContext, coroutineScope, activityAwaiter));
  }
}
