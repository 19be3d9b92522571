package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.common.topactivityholder.BaseActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderSecondProvider implements e {
  /**
   * One of three TopActivityHolder<Activity> providers; this one wraps BaseActivityTopHolder via
   * provideBoundActivityHolder.
   */
  public static TopActivityHolder<Activity> provideTopActivityHolderSecond(
      BaseActivityTopHolder baseActivityTopHolder) {
    return d.d(TopActivityHolderModule.INSTANCE.provideBoundActivityHolder(baseActivityTopHolder));
  }
}
