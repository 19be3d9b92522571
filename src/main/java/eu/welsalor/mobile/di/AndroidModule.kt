package eu.welsalor.mobile.di

import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import eu.welsalor.mobile.localization.Localization

/**
 * Module with providers for bindings for android components
 */
object AndroidModule {

  // region General

  /**
   * The object used to access application's resources
   */
  fun provideResources(applicationContext: Context): Resources {
    // Returns resources from Localization instead of applicationContext.resources, so injected
    // consumers see the resources Localization resolves.
    return Localization.getLocalizedResources(applicationContext)
  }
  // endregion

  // region Notifications
  fun provideNotificationManager(applicationContext: Context): NotificationManagerCompat {
    // Built from the application context, so the manager never holds an activity.
    return NotificationManagerCompat.from(applicationContext)
  }
  // endregion
}
