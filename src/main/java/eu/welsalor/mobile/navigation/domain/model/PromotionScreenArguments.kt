/*
 * Parcelable input for the promotion screen, either a uuid string or a whole UserPromotion;
 * because the interface is sealed, a when over it must cover both.
 */
package eu.welsalor.mobile.navigation.domain.model

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.club.UserPromotion
import kotlinx.parcelize.Parcelize

sealed interface PromotionScreenArguments : Parcelable {

    @Parcelize
    data class PromotionUuid(val uuid: String) : PromotionScreenArguments

    @Parcelize
    data class Promotion(val userPromotion: UserPromotion) : PromotionScreenArguments
}
