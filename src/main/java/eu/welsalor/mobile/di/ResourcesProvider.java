package eu.welsalor.mobile.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.d;
import dagger.internal.e;

public final class ResourcesProvider implements e {
  /**
   * Static factory: takes the Context and forwards it to AndroidModule.
   */
  public static Resources provideResources(Context context) {
    return d.d(AndroidModule.INSTANCE.provideResources(context));
  }
}
