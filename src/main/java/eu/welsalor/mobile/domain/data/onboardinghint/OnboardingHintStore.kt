/*
 * Reports whether a hint is shown, as a value or a flow, and dismisses it.
 */
package eu.welsalor.mobile.domain.data.onboardinghint

import kotlinx.coroutines.flow.Flow

interface OnboardingHintStore {
    fun isHintShown(): Boolean

    fun getHintShownFlow(): Flow<Boolean>

    fun dismissHint()
}
