/*
 * Declares a two-option Laboratory feature flag for the promotion timer dots' blinking.
 */
package eu.welsalor.mobile.featureflags.test.modularView

import io.mehow.laboratory.Feature

enum class PromoTimerDotsAnimation : Feature<PromoTimerDotsAnimation> {

    Enabled,
    Disabled;

    /**
     * Enabled applies, so dots animate, until Disabled is stored.
     */
    override val defaultOption: PromoTimerDotsAnimation
        get() = Enabled

    override val description: String = "Determines whether dots in promotion timer should animate/blink"
}
