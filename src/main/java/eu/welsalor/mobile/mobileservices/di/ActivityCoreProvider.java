/*
 * Builds an ActivityAwaiter on demand: get() pulls the current TopActivityHolder from the injected
 * provider and hands it to provideCoreService. The static create() and provideCoreService() let
 * callers build the factory, or the awaiter itself, without an existing instance.
 */
package eu.welsalor.mobile.mobileservices.di;

import android.app.Activity;

import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class ActivityCoreProvider implements dagger.internal.Factory<ActivityAwaiter> {
  private final dagger.internal.Provider<TopActivityHolder<Activity>> topActivityHolderProvider;

  public ActivityCoreProvider(dagger.internal.Provider<TopActivityHolder<Activity>> topActivityHolderProvider) {
    this.topActivityHolderProvider = topActivityHolderProvider;
  }

  @Override
  public ActivityAwaiter get() {
    // Queries the provider and calls the module on every get(); this class caches nothing, so any
    // reuse depends on the provider and the module.
    return provideCoreService(topActivityHolderProvider.get());
  }

  public static ActivityCoreProvider create(dagger.internal.Provider<TopActivityHolder<Activity>> topActivityHolderProvider) {
    return new ActivityCoreProvider(topActivityHolderProvider);
  }

  /**
   * Delegates to MobileServicesModule and passes the result through Preconditions.checkNotNullFromProvides
   * before returning.
   */
  public static ActivityAwaiter provideCoreService(
      TopActivityHolder<Activity> topActivityHolder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MobileServicesModule.MobileServicesFactory.createActivityAwaiter(topActivityHolder));
  }
}
