package eu.welsalor.mobile.screens.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.usecase.permissions.SetNotificationEnabled
import eu.welsalor.mobile.translations.TranslationStrings
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

/**
 * [DialogFragment] that asks the user whether notifications should be enabled.
 *
 * Callers can suspend until the dialog is dismissed via [awaitPermission].
 */
@AndroidEntryPoint
class NotificationPermissionDialogFragment : Hilt_NotificationPermissionDialogFragment() {
    @Inject
    lateinit var setNotificationsEnabled: SetNotificationEnabled

    /**
     * Completed in onDismiss. A CompletableDeferred completes only once, so a repeated dismissal
     * has no further effect.
     */
    private val scope = CompletableDeferred<Unit>()

    /**
     * Shows this dialog in the given fragment manager and returns this instance so that a user response can be awaited.
     *
     * @param fragmentManager The fragment manager to use to show the dialog.
     * @return The instance of this fragment so that a user response can be awaited.
     */
    fun showIn(fragmentManager: FragmentManager): NotificationPermissionDialogFragment {
        // Returns this so the caller can await the same instance it showed.
        show(fragmentManager, TAG)
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(TranslationStrings.notificationPermissionTitle)
            .setMessage(TranslationStrings.notificationPermissionMessage)
            .setPositiveButton(TranslationStrings.positiveButton) { dialog: DialogInterface, which: Int ->
                onPositiveClick(dialog, which)
            }
            .setNegativeButton(TranslationStrings.notificationPermissionNegativeButton) { dialog: DialogInterface, which: Int ->
                onNegativeClick(dialog, which)
            }
            .create()

    /**
     * Both buttons dismiss the dialog after their click handler runs, so a waiting caller resumes
     * only once the choice is stored.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // resume suspended execution via awaitPermission()
        scope.complete(Unit)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog exists. Back presses and outside taps cannot close
        // it, so only a button press ends the wait.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    /**
     * Suspends the caller until the dialog is dismissed.
     */
    suspend fun awaitPermission() {
        // Returns without suspending if the dialog was already dismissed.
        scope.await()
    }

    private fun onPositiveClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Runs before the dialog dismisses itself, which then releases awaitPermission.
        setNotificationsEnabled(true)
    }

    private fun onNegativeClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Runs before the dialog dismisses itself, just as the positive choice does.
        setNotificationsEnabled(false)
    }

    companion object {
        /**
         * Factory method for creating a NotificationPermissionDialogFragment.
         */
        fun newInstance(): NotificationPermissionDialogFragment = NotificationPermissionDialogFragment()

        /**
         * Name of this fragment for use as tag.
         */
        val TAG: String = NotificationPermissionDialogFragment::class.java.name
    }
}
