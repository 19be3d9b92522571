package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenPromotionTermsUseCase(
    private val navigator: Navigator2,
) {

    fun openPromotionTerms(userPromotion: UserPromotion) {
        // termsUrl must be set; a null value throws NullPointerException here.
        navigator.navigate(NavigationRequest.External.PromotionTermsAndConditionScreen(userPromotion.termsUrl!!))
    }
}
