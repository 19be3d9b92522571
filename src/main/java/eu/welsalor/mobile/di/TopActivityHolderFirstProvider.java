/*
 * Exposes an ActivityTopHolder as a TopActivityHolder of Activity via
 * TopActivityHolderModule.provideActivityHolder, and a null result raises NullPointerException
 * rather than reaching injected code.
 */
package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderFirstProvider {
  public static TopActivityHolder<Activity> provideTopActivityHolderFirst(
      ActivityTopHolder activityTopHolder) {
    return Preconditions.checkNotNullFromProvides(TopActivityHolderModule.INSTANCE.provideActivityHolder(activityTopHolder));
  }
}
