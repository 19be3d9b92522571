// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms:base/push, not served): gives this app
// install a push token, made once and kept in the app's preferences.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {

    /** One token per app id and scope, the same on every call until the app data is cleared. */
    fun getToken(appId: String, scope: String): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val key = "$appId/$scope"
        return preferences.getString(key, null)
            ?: UUID.randomUUID().toString().replace("-", "").also { token ->
                preferences.edit().putString(key, token).apply()
            }
    }

    fun deleteToken(appId: String, scope: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove("$appId/$scope").apply()
    }

    companion object {
        private const val PREFERENCES = "hms_instance_id"

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext ?: context)
    }
}
