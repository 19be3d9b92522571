/*
 * One points history entry; the points, store and sale date may each be absent.
 */
package eu.welsalor.mobile.domain.model.club

import org.threeten.bp.LocalDate

data class ClubHistory(
    val numberOfPoints: ClubPoints?,
    val salesGross: Double,
    val multiplier: Double,
    val isExpired: Boolean,
    val storeName: String?,
    val salesDate: LocalDate?,
)
