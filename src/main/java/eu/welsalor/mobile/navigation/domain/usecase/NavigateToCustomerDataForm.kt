/*
 * Opens the customer data form within the order flow. Callers put the transport method, whether
 * the transport address may change, an optional post code and the summary-update flag into Params.
 * navigateToCustomerDataForm copies each field one to one into a CustomerDataFormScreen request
 * for the navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToCustomerDataForm(
    private val navigator: Navigator
) {

    fun navigateToCustomerDataForm(params: Params) {
        navigator.navigate(
            request = NavigationRequest.Order.CustomerDataFormScreen(
                transportMethod = params.transportMethod,
                isTransportAddressChangeable = params.isTransportAddressChangeable,
                postCode = params.postCode,
                updateSummaryFlow = params.updateSummaryFlow
            )
        )
    }

    /**
     * postCode defaults to null, so callers without a known post code can leave it out, but the
     * other three fields must always be given.
     */
    data class Params(
        val transportMethod: ChoosableTransportMethod,
        val isTransportAddressChangeable: Boolean,
        val postCode: PostCode? = null,
        val updateSummaryFlow: Boolean
    )
}
