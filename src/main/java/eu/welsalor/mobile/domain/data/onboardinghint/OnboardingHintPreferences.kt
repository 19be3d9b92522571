/*
 * Reads and resets a dismissed flag, both synchronously and as a flow.
 */
package eu.welsalor.mobile.domain.data.onboardinghint

import kotlinx.coroutines.flow.Flow

interface OnboardingHintPreferences {
    fun isDismissed(): Boolean
    fun resetHint()
    fun getDismissedFlow(): Flow<Boolean>
}
