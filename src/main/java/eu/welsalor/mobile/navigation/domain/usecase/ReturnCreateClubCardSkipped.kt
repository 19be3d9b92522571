/*
 * Reports that club card creation was skipped by setting CreateClubCardSkipped as the flow result
 * on the navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReturnCreateClubCardSkipped(
    private val navigator: Navigator
) {

    fun returnCreateClubCardSkipped() {
        navigator.setFlowResult(result = NavigationResult.CreateClubCardSkipped)
    }

}
