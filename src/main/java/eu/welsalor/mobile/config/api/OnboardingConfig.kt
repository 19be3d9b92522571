package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Onboarding hint override, available both as a Flow and as a one-off read.
 */
interface OnboardingConfig {
    fun observeOnboardingHintProcessed(): Flow<Boolean>

    fun isOnboardingHintOverride(): Boolean
}
