/*
 * Holds one boolean flag under a fixed key in the given SharedPreferences. isDismissed reads it
 * with false as the default, resetHint stores true, and getDismissedFlow emits the stored value
 * and then each later change through ProcessKeyFlow, with distinctUntilChanged dropping
 * consecutive equal values.
 */
package eu.welsalor.mobile.data.onboardinghint

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

public class OnboardingHintProcessPreferences(
    private val preferences: SharedPreferences,
) : OnboardingHintPreferences {
    public override fun isDismissed(): Boolean =
        preferences.getBoolean(Process.key, false)

    public override fun resetHint() {
        // commit writes synchronously, so the flag is persisted before this returns and
        // getDismissedFlow collectors see it.
        preferences.edit(commit = true) {
            putBoolean(Process.key, true)
        }
    }

    /**
     * The callbackFlow block suspends inside ProcessKeyFlow.start until the collector cancels, and
     * only then is the listener unregistered.
     */
    public override fun getDismissedFlow(): Flow<Boolean> = callbackFlow<Boolean> { ProcessKeyFlow(preferences, Process.key, false, this).start() }
            .distinctUntilChanged()

    private object Process {
        val key: String = "ONBOARDING_HINT_PROCESS"
    }
}
