/*
 * Values the transport form header shows; postCode is null unless the method is express and the
 * code non-blank.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.common.Url

data class HeaderData(
    val transportMethodName: String,
    val transportMethodDescription: String?,
    val imageUrl: Url?,
    val cccExpressState: CccExpressAvailability,
    val postCode: PostCode?,
)
