/*
 * Receives the chooser's broadcast once a share target is picked and reports it to the injected
 * notifier, which resumes any waiting share.
 */
package eu.welsalor.mobile.platform.impl.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * [android.content.BroadcastReceiver] fired by the share chooser once a target is picked.
 * The share intent gets its sender from [createPendingIntent].
 */
@AndroidEntryPoint
class ShareCompletedBroadcastReceiver : Hilt_ShareCompletedBroadcastReceiver() {

    @Inject
    lateinit var shareCompletedNotifier: ShareCompletedNotifier

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects fields in onReceive, so super must run before the
        // notifier is touched.
        super.onReceive(context, intent)
        shareCompletedNotifier.notifyCompleted()
    }

    companion object {
        /**
         * Request code 0 with FLAG_UPDATE_CURRENT makes every call yield the same PendingIntent,
         * refreshed with the new intent.
         */
        fun createPendingIntent(activity: Activity): PendingIntent =
            PendingIntent.getBroadcast(
                activity,
                0,
                Intent(activity, ShareCompletedBroadcastReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
    }
}
