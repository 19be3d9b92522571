// Stand-in for Huawei HMS Map Kit's MapsInitializer (com.huawei.hms:maps, not served): remembers
// the application context the maps were set up with.
package com.huawei.hms.maps

import android.content.Context

object MapsInitializer {

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
