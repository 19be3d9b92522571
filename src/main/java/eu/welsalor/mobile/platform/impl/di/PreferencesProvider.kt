/*
 * Hands out the app's default preferences file, opened in private mode, for injection.
 */
package eu.welsalor.mobile.platform.impl.di

import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {
    fun getSharedPreferences(applicationContext: Context): SharedPreferences =
        getDefaultSharedPreferences(applicationContext)
}
