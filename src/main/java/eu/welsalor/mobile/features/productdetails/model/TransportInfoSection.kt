/*
 * Either carries the transport methods and an optional free-transport threshold to display, or
 * marks the transport section as hidden.
 */
package eu.welsalor.mobile.features.productdetails.model

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod

sealed class TransportInfoSection {

    data class Visible(
        val transportMethods: List<TransportMethod>,
        val minAmountForFreeTransport: Money?,
    ) : TransportInfoSection()

    data object Hidden : TransportInfoSection()
}
