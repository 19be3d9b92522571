/*
 * Describes what the promotions screen can show: loading, error, no promotions, or a list of
 * promotions. Only LoadedState carries data, and the view model builds it only from a non-empty
 * list, choosing EmptyState otherwise.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import eu.welsalor.mobile.domain.model.club.UserPromotion

sealed class PromotionsState {
    data class LoadedState(val userPromotions: List<UserPromotion>) : PromotionsState() {
        override fun toString() = "Loaded(userPromotions=$userPromotions)"
    }

    object LoadingState : PromotionsState() {
        override fun toString() = "Loading"
        override fun hashCode() = 907010547
    }

    object EmptyState : PromotionsState() {
        override fun toString() = "Empty"
        override fun hashCode() = -1440200764
    }

    object ErrorState : PromotionsState() {
        override fun toString() = "Error"
        override fun hashCode() = -1440050049
    }

}
