/*
 * Function object that maps a payment method type to the paymentName of the first method whose
 * type name matches; a null list or no match yields null.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType

internal class PaymentGroupIdLookup(
    private val list: List<PaymentMethod.WithGroupId>?,
) : (PaymentMethodType?) -> String? {
    override fun invoke(paymentMethodType: PaymentMethodType?): String? {
        val list = list ?: return null
        val result = list.firstOrNull { it.type.name == paymentMethodType?.name }

        return result?.paymentName
    }
}
