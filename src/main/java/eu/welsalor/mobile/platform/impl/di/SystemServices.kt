/*
 * Supplies Android system services and the content resolver from an application context, for use
 * as injected dependencies.
 */
package eu.welsalor.mobile.platform.impl.di

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.location.LocationManager
import android.view.WindowManager
import androidx.core.content.ContextCompat

interface SystemServices {

    companion object {

        /**
         * The !! turns a missing service into an immediate NullPointerException here rather than a
         * null passed on; the same holds for the two providers below.
         */
        fun provideLocationManager(applicationContext: Context): LocationManager =
            ContextCompat.getSystemService(applicationContext, LocationManager::class.java)!!

        fun provideWindowManager(applicationContext: Context): WindowManager =
            ContextCompat.getSystemService(applicationContext, WindowManager::class.java)!!

        fun provideClipboardManager(applicationContext: Context): ClipboardManager =
            ContextCompat.getSystemService(applicationContext, ClipboardManager::class.java)!!

        fun provideContentResolver(applicationContext: Context): ContentResolver =
            applicationContext.contentResolver
    }
}
