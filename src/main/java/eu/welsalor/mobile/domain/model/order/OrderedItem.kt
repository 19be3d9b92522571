/*
 * Describes one ordered product in a given size, with its price, hash and optional EsizeMe data,
 * and is Parcelable so it can be passed between Android components.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.Size
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderedItem(
    val product: Product,
    val size: Size,
    val productHash: String,
    val productPrice: ProductPrice.Regular,
    val esizeMeFeedback: EsizeMeFeedback?,
    val esizeMeScanId: String?,
) : Parcelable {
    /**
     * Checks only the scan id, so the feedback may still be null.
     */
    fun hasEsizeMeScanId(): Boolean = esizeMeScanId != null
}
