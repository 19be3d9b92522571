/*
 * Sends the navigator to the order flow's add-transport-address screen, optionally carrying a post
 * code.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenAddTransportAddress(
    private val navigator: Navigator,
) {
    /**
     * A null post code, the default, is put into the screen request unchanged.
     */
    fun openAddTransportAddress(postCode: PostCode? = null) {
        navigator.navigate(
            NavigationRequest.Order.AddTransportAddressScreen(postCode),
        )
    }
}
