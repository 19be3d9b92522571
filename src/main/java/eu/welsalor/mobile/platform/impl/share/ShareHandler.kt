/*
 * Implements Confirmer by sharing text through the system chooser and suspending until the outcome
 * is known. The chooser's broadcast reports a picked target as Completed. If the activity resumes
 * first, the clipboard check decides instead. The shared notifier lets only the first of these
 * resume the caller.
 */
package eu.welsalor.mobile.platform.impl.share

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import eu.welsalor.mobile.platform.api.Confirmer
import eu.welsalor.mobile.platform.api.model.ConfirmationResult
import eu.welsalor.mobile.translations.TranslationStrings
import javax.inject.Inject

class ShareHandler @Inject constructor(
    private val activity: FragmentActivity,
    private val shareCompletedNotifier: ShareCompletedNotifier,
) : Confirmer {

    override suspend fun confirm(text: String): ConfirmationResult {
        // The observer is registered before the chooser starts; its resume on registering is
        // skipped, so the check runs when the user returns.
        activity.lifecycle.addOneShotObserver {
            shareCompletedNotifier.checkCompletion()
        }
        activity.startActivity(createShareIntent(activity, text))
        return shareCompletedNotifier.awaitCompletion(text)
    }

    private fun createShareIntent(activity: Activity, text: String): Intent {
        val title = activity.getString(TranslationStrings.shareChooserTitle)
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }.let {

            // The pending intent is mutable, so other apps may change it; it carries
            // no data of its own, so firing it only signals that sharing finished.
            val pendingIntent =
                ShareCompletedBroadcastReceiver.createPendingIntent(activity)

            Intent.createChooser(it, title, pendingIntent.intentSender)
        }
    }
}
