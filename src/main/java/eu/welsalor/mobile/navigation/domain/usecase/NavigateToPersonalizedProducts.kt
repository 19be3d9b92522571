/*
 * Opens the personalized product list in the main tab area, building its request from the caller's
 * title and personalization data.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToPersonalizedProducts(
    private val navigator: Navigator
) {

    fun navigateToPersonalizedProducts(
        title: String,
        personalizationData: PersonalizationData
    ) {
        // Both arguments go into the request unchanged, with no defaults or checks applied.
        navigator.navigate(
            NavigationRequest.Main.Tab.PersonalizedProductListScreen(
                title = title,
                personalizationData = personalizationData
            )
        )
    }

}
