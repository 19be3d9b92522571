package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderFirstProvider implements e {
  /**
   * One of three TopActivityHolder<Activity> providers; this one wraps ActivityTopHolder via
   * provideActivityHolder.
   */
  public static TopActivityHolder<Activity> provideTopActivityHolderFirst(
      ActivityTopHolder activityTopHolder) {
    return d.d(TopActivityHolderModule.INSTANCE.provideActivityHolder(activityTopHolder));
  }
}
