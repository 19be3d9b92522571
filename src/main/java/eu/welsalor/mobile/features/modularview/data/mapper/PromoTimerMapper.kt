/*
 * Declares the suspending contract that maps a PromoTimerEntity into a PromoTimer model.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.PromoTimerEntity
import eu.welsalor.mobile.features.modularview.model.PromoTimer

internal interface PromoTimerMapper {
    suspend fun PromoTimerEntity.toPromoTimer(): PromoTimer
}
