/*
 * Builds a promo timer model from its entity, reading the dots-animation flag from the cart
 * feature configuration. The end period is mandatory, while the start period is optional but
 * all-or-nothing. Unset colors fall back to resource defaults, and the row background is set on
 * the finished timer.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.PromoTimerEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.PromoTimer

internal class PromoTimerMapperImpl(
    private val config: CartFeatureSet
) : PromoTimerMapper {

    override suspend fun PromoTimerEntity.toPromoTimer(): PromoTimer {
        val isDotsAnimationEnabled = config.isDotsAnimationEnabled()
        // The end period's title is taken from the entity's titleAfterStart field.
        val titleBeforeEnd = titleAfterStart ?: throw MappingException("Title before promo end is required.")
        val promoEndDate = endDate ?: throw MappingException("Promo end date is required.")

        // The start phase is optional, but its title and date must come together
        val start = if (titleBeforeStart != null && startDate != null) {
            PromoTimer.Period(titleBeforeStart, startDate)
        } else if (titleBeforeStart != null || startDate != null) {
            throw MappingException(
                """Either both or none of title before promo start and start date must be given. Was:
                        Title before start: $titleBeforeStart,
                        Start date: $startDate
                    """.trimMargin()
            )
        } else {
            null
        }

        return PromoTimer(
            start,
            PromoTimer.Period(titleBeforeEnd, promoEndDate),
            Color.parseOrDefault(backgroundColor, Color.ResourceColor.ResourcePrimary),
            Color.parseOrDefault(textColor, Color.ResourceColor.ResourceWhite),
            actionUrl,
            isDotsAnimationEnabled
        ).apply {
            // The qualified receiver reads rowBackgroundColor from the entity, since inside apply
            // this refers to the timer.
            componentBackgroundColor = Color.parseHex(this@toPromoTimer.rowBackgroundColor)
        }
    }
}
