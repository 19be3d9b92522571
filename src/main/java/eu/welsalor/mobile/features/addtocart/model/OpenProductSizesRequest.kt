/*
 * Parcelable request to open a product's size list, carrying the product, an optional preselected
 * regular size and scan id, and whether to show only available sizes.
 */
package eu.welsalor.mobile.features.addtocart.model

import android.os.Parcelable

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.Size

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenProductSizesRequest(
    val product: Product,
    val currentSelectedSize: Size.Regular? = null,
    val scanId: ScanId? = null,
    val shouldFetchAndShowOnlyAvailableSizes: Boolean = false,
) : Parcelable
