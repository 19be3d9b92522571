package eu.welsalor.mobile.di;

import android.content.Context;

import androidx.core.app.p;

import dagger.internal.d;
import dagger.internal.e;

public final class CompatProvider implements e {
  /**
   * Despite its name, this forwards to AndroidModule.provideNotificationManager.
   */
  public static p provideCompat(Context context) {
    return d.d(AndroidModule.INSTANCE.provideNotificationManager(context));
  }
}
