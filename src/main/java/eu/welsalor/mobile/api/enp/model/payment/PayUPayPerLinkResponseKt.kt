/*
 * Converts a pay-per-link response into a WebPayment, throwing ApiParseException if the data link
 * or the success URL is null.
 */
package eu.welsalor.mobile.api.enp.model.payment

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException

fun PayUPayPerLinkResponse.toWebPayment(): WebPayment {
    val link = data?.link ?: throw ApiParseException("data.redirectUri == null")
    val continueUrl = successUrl ?: throw ApiParseException("success_url == null")
    return WebPayment(link, continueUrl)
}
