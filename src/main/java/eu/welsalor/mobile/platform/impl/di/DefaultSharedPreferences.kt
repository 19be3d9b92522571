package eu.welsalor.mobile.platform.impl.di

import android.content.Context
import android.content.SharedPreferences

/**
 * Gets a [SharedPreferences] instance that points to the default file that is
 * used by the preference framework in the given context.
 *
 * @param context The context of the preferences whose values are wanted
 */
internal fun getDefaultSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferencesInternal()

/**
 * MODE_PRIVATE limits the file to this app. Package com.example gives the file name
 * com.example_preferences, which is the framework's default file.
 */
private fun Context.getSharedPreferencesInternal(): SharedPreferences {
    return getSharedPreferences(getDefaultSharedPreferencesName(), Context.MODE_PRIVATE)
}

/**
 * Gets the default [android.content.SharedPreferences] name that is used by
 * the preference framework in the given context.
 */
private fun Context.getDefaultSharedPreferencesName(): String = this.packageName + "_preferences"
