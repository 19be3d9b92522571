/*
 * Gets a NotificationManagerCompat for the given Context from AndroidModule and rejects a null
 * result with NullPointerException through Dagger's Preconditions.
 */
package eu.welsalor.mobile.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Preconditions;

public final class CompatProvider {
  public static NotificationManagerCompat provideCompat(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideNotificationManager(context));
  }
}
