/*
 * Parcelable holder for a product, a chosen size and an optional email, so it can pass through
 * Android bundles.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.products.ProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSizeNotificationRequest(
    val productId: ProductId,
    val size: String,
    val email: String?,
) : Parcelable
