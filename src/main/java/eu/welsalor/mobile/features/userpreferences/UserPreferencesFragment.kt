/*
 * Shows the Compose preference screen as a dialog that cannot be cancelled, and lets a coroutine
 * suspend until the user closes it. Callers create it with newInstance, show it with
 * showPreferences, and then call awaitCompletion on the returned instance.
 */
package eu.welsalor.mobile.features.userpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.userpreferences.compose.UserPreferencesScreen
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import kotlinx.coroutines.CompletableDeferred

@AndroidEntryPoint
internal class UserPreferencesFragment : Hilt_UserPreferencesFragment() {

    /**
     * Completed only by the screen's closeDialog callback, so a dismissal by any other route
     * leaves awaitCompletion suspended.
     */
    private val completion = CompletableDeferred<Unit>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        UserPreferencesScreen(
            closeDialog = {
                completion.complete(Unit)
                dismiss()
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so closeDialog remains the way to
        // close the dialog and complete the deferred.
        setCancelable(false)
    }

    suspend fun awaitCompletion() {
        completion.await()
    }

    fun showPreferences(fragmentManager: FragmentManager): UserPreferencesFragment {
        show(fragmentManager, TAG)
        return this
    }

    companion object {
        val TAG = UserPreferencesFragment::class.java.name

        fun newInstance(): UserPreferencesFragment = UserPreferencesFragment()
    }
}
