/*
 * Exposes the OnboardingHint test flag as a one-off Boolean and as a Flow.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.OnboardingConfig
import eu.welsalor.mobile.featureflags.test.OnboardingHint
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnboardingConfigImpl(
    private val laboratory: Laboratory
) : OnboardingConfig {

    override fun isOnboardingHintOverride(): Boolean {
        return laboratory.b().c(OnboardingHint.Disabled)
    }

    override fun observeOnboardingHintProcessed(): Flow<Boolean> {
        // Emits true while the flag is set to Disabled and false for any other option, and emits
        // again on each change.
        return laboratory.observe(OnboardingHint::class.java).map { it == OnboardingHint.Disabled }
    }
}
