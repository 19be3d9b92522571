/*
 * Navigates to PromotionScreen inside the main tab, using promotion arguments rebuilt from the
 * caller's.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments

class OpenPromotionUseCase(
    private val navigator: Navigator,
) {

    fun openPromotion(arguments: PromotionScreenArguments) {
        // Builds a new, equal instance of the same subtype: a Promotion keeps its userPromotion
        // and a PromotionUuid keeps its uuid. Because the type is sealed, this when needs no else
        // branch, and any new subtype must be added here.
        val argumentsForNavigation = when (arguments) {
            is PromotionScreenArguments.Promotion -> PromotionScreenArguments.Promotion(
                arguments.userPromotion
            )
            is PromotionScreenArguments.PromotionUuid -> PromotionScreenArguments.PromotionUuid(
                arguments.uuid
            )
        }
        navigator.navigate(NavigationRequest.Main.Tab.PromotionScreen(argumentsForNavigation))
    }
}
