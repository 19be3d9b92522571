// Stand-in for Huawei HMS Push Kit's RemoteMessage (com.huawei.hms:push, not served): a push
// message and its data fields.
package com.huawei.hms.push

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** Every string extra of the message, by key. */
    val dataOfMap: Map<String, String>
        get() = bundle.keySet()
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val data: String
        get() = org.json.JSONObject(dataOfMap).toString()
}
