package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.common.topactivityholder.RootActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderThirdProvider implements e {
  /**
   * One of three TopActivityHolder<Activity> providers; this one wraps RootActivityTopHolder via
   * provideCastActivityHolder.
   */
  public static TopActivityHolder<Activity> provideTopActivityHolderThird(
      RootActivityTopHolder rootActivityTopHolder) {
    return d.d(TopActivityHolderModule.INSTANCE.provideCastActivityHolder(rootActivityTopHolder));
  }
}
