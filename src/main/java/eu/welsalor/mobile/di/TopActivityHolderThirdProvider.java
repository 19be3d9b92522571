/*
 * Turns a RootActivityTopHolder into a TopActivityHolder of Activity using
 * TopActivityHolderModule.provideCastActivityHolder, and throws NullPointerException if the module
 * gives back null.
 */
package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.common.topactivityholder.RootActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderThirdProvider {
  public static TopActivityHolder<Activity> provideTopActivityHolderThird(
      RootActivityTopHolder rootActivityTopHolder) {
    return Preconditions.checkNotNullFromProvides(TopActivityHolderModule.INSTANCE.provideCastActivityHolder(rootActivityTopHolder));
  }
}
