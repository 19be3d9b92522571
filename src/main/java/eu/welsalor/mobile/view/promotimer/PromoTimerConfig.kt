/*
 * Holds a promo timer's optional pre-start period, its main period and whether separator blinking
 * is enabled; each period pairs a title with an end time.
 */
package eu.welsalor.mobile.view.promotimer

import org.threeten.bp.ZonedDateTime

data class PromoTimerConfig(
    val periodBeforeStart: Period?,
    val periodAfterStart: Period,
    val isDotsAnimationEnabled: Boolean,
) {
    data class Period(
        val title: String,
        val endTime: ZonedDateTime,
    )
}
