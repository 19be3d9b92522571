/*
 * Outcome of checking the notification form: Valid carries the email, product id and chosen
 * consent ids, while Invalid carries nothing.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

import eu.welsalor.mobile.domain.model.products.ProductId

internal sealed interface NotificationRequestData {
    data class Valid(
        val email: String,
        val productId: ProductId,
        val consentIds: List<Int>
    ) : NotificationRequestData

    object Invalid : NotificationRequestData
}
