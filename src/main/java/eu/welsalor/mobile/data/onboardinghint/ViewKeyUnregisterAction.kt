/*
 * Removes one listener from SharedPreferences. ViewKeyFlow calls it when its flow collection is
 * closed.
 */
package eu.welsalor.mobile.data.onboardinghint

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

class ViewKeyUnregisterAction(
    private val preferences: SharedPreferences,
    private val listener: OnSharedPreferenceChangeListener
) {
    fun unregister() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
