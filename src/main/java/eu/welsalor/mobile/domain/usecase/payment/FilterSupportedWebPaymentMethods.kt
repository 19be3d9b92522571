/*
 * Drops web payment methods whose code is in a fixed exclusion list. The rest keep their input
 * order, and empty input gives an empty list.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod

class FilterSupportedWebPaymentMethods {
    private val excludedPaymentCodes = arrayOf("ap", "jp")

    fun filter(webPaymentMethods: List<WebPaymentMethod>): List<WebPaymentMethod> {
        return webPaymentMethods.filter { it.code !in excludedPaymentCodes }
    }
}
