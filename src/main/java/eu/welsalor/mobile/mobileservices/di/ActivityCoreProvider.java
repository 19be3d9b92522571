package eu.welsalor.mobile.mobileservices.di;

import android.app.Activity;

import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class ActivityCoreProvider implements dagger.internal.e {
  /**
   * Delegates to MobileServicesModule.INSTANCE and passes the result through dagger.internal.d.d
   * before returning.
   */
  public static ActivityAwaiter provideCoreService(
      TopActivityHolder<Activity> topActivityHolder) {
    return dagger.internal.d.d(MobileServicesModule.INSTANCE.provideCoreService(topActivityHolder));
  }
}
