/*
 * Adapts a BaseActivityTopHolder into a TopActivityHolder of Activity through
 * TopActivityHolderModule.provideBoundActivityHolder, one of three providers yielding that same
 * type from different holder classes, and throws NullPointerException on null.
 */
package eu.welsalor.mobile.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.common.topactivityholder.BaseActivityTopHolder;
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder;

public final class TopActivityHolderSecondProvider {
  public static TopActivityHolder<Activity> provideTopActivityHolderSecond(
      BaseActivityTopHolder baseActivityTopHolder) {
    return Preconditions.checkNotNullFromProvides(TopActivityHolderModule.INSTANCE.provideBoundActivityHolder(baseActivityTopHolder));
  }
}
