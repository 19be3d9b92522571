/*
 * Opens the external terms and conditions screen for a promotion, using its termsUrl.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenPromotionTermsUseCase(
    private val navigator: Navigator,
) {

    fun openPromotionTerms(userPromotion: UserPromotion) {
        // termsUrl must be non-null; otherwise the !! throws NullPointerException before any
        // navigation happens.
        navigator.navigate(NavigationRequest.External.PromotionTermsAndConditionScreen(userPromotion.termsUrl!!))
    }
}
