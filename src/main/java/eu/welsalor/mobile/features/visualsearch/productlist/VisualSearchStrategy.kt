/*
 * Two parcelable ways to start a visual search: from a product SKU or from an already-taken photo.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface VisualSearchStrategy : Parcelable {
    @Parcelize
    @JvmInline
    value class ByProductSku(val productSku: String) : VisualSearchStrategy

    @Parcelize
    object ByAlreadyTakenPhoto : VisualSearchStrategy
}
