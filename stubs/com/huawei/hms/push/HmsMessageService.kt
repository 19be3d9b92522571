// Stand-in for Huawei HMS Push Kit's HmsMessageService (com.huawei.hms:push, not served): a service
// that hands each message it is started with on to onMessageReceived, and a new token (an intent
// carrying EXTRA_TOKEN) on to onNewToken.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle()
        val token = extras.getString(EXTRA_TOKEN)
        if (token != null) {
            onNewToken(token)
        } else if (!extras.isEmpty) {
            onMessageReceived(RemoteMessage(extras))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun onMessageReceived(message: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    companion object {
        const val EXTRA_TOKEN = "com.huawei.hms.push.token"
    }
}
