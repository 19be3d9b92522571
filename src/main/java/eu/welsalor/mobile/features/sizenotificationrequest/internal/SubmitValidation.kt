package eu.welsalor.mobile.features.sizenotificationrequest.internal

import eu.welsalor.mobile.domain.model.products.ProductId

/**
 * Valid bundles email, product and consent ids for submission; Invalid carries no details.
 */
internal sealed interface SubmitValidation {
    data class Valid(
        val email: String,
        val productId: ProductId,
        val consentIds: List<Int>
    ) : SubmitValidation

    object Invalid : SubmitValidation
}
