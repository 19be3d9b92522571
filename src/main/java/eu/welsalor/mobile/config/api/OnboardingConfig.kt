package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Session switch, available both as a Flow and as a one-off read.
 */
interface OnboardingConfig {
    fun observeSession(): Flow<Boolean>

    fun isSessionEnabled(): Boolean
}
