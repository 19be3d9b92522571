/*
 * Describes the free-transport status: reached, unavailable, or not yet reached, where the last
 * case carries the money still missing and a progress percentage.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import kotlinx.parcelize.Parcelize

sealed class FreeTransportInfo : Parcelable {
    @Parcelize
    data object Achieved : FreeTransportInfo()

    @Parcelize
    data object Unavailable : FreeTransportInfo()

    @Parcelize
    data class NotAchieved(
        val missingAmount: Money,
        val progressPercentage: Int,
    ) : FreeTransportInfo()
}
