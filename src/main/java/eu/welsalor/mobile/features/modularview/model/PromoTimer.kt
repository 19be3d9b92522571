/*
 * Describes a promo countdown component with an optional period before the start and a required
 * period after it, plus colors, an optional action URL and a dots animation flag; construction
 * rejects a blank action URL and out-of-order periods.
 */
package eu.welsalor.mobile.features.modularview.model

import org.threeten.bp.ZonedDateTime

data class PromoTimer internal constructor(
    val periodBeforeStart: Period?,
    val periodAfterStart: Period,
    val backgroundColor: Color,
    val textColor: Color,
    val actionUrl: String?,
    val isDotsAnimationEnabled: Boolean,
) : ModularComponent() {

    init {
        require(actionUrl == null || actionUrl.isNotBlank()) { "Promo time action URL must not be blank if it's given." }
        // Checked only when a pre-start period exists: its end must be strictly before the
        // post-start end, so equal end times fail.
        periodBeforeStart?.let { startPeriod ->
            require(startPeriod.endTime.isBefore(periodAfterStart.endTime)) {
                """Promo start time must be before promo end time if given, was:
                    start: ${startPeriod.endTime}
                    end: ${periodAfterStart.endTime}
                """.trimIndent()
            }
        }
    }

    data class Period internal constructor(
        val title: String,
        val endTime: ZonedDateTime,
    ) {

        init {
            require(title.isNotBlank()) { "Promo title must not be blank" }
        }
    }
}
