/*
 * Builds the Play Core AppUpdateManager from an application Context, through a companion function
 * on an otherwise empty interface.
 */
package eu.welsalor.mobile.inappupdate.di

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

interface AppUpdateModule {

    companion object {

        fun provideAppUpdateManager(applicationContext: Context): AppUpdateManager =
            AppUpdateManagerFactory.create(
                applicationContext
            )
    }
}
