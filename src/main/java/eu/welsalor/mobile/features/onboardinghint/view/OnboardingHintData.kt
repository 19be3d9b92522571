/*
 * Holds the text, optional color overrides and a display duration for one onboarding hint.
 */
package eu.welsalor.mobile.features.onboardinghint.view

import androidx.annotation.ColorInt
import kotlin.time.Duration

data class OnboardingHintData(
    val text: String,
    @ColorInt val backgroundColorInt: Int?,
    @ColorInt val textColorInt: Int?,
    val duration: Duration,
)
