/*
 * Stores whether the onboarding hint view was shown as one boolean under a fixed key. isHintShown
 * reads it with false as the default, and dismissHint commits true synchronously so the next read
 * already sees it. getHintShownFlow streams the stored value and then each change through
 * ViewKeyFlow, without consecutive duplicates.
 */
package eu.welsalor.mobile.data.onboardinghint

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

public class OnboardingHintViewPreferences(
    private val preferences: SharedPreferences,
) : OnboardingHintStore {

    override fun isHintShown(): Boolean =
        preferences.getBoolean(View.key, false)

    public override fun getHintShownFlow(): Flow<Boolean> = callbackFlow<Boolean> { ViewKeyFlow(preferences, View.key, false, this).start() }
            .distinctUntilChanged()

    override fun dismissHint() {
        preferences.edit(commit = true) {
            putBoolean(View.key, true)
        }
    }

    private object View {
        val key: String = "WAS_ONBOARDING_HINT_VIEW_DISPLAYED"
    }
}
