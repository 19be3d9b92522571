/*
 * Obtains Resources for a Context from AndroidModule, failing with NullPointerException when the
 * module returns null.
 */
package eu.welsalor.mobile.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

public final class ResourcesProvider {
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideResources(context));
  }
}
