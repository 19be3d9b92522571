/*
 * Parcelable pairing of product images with a currentItem Int, so both can travel between screens
 * together.
 */
package eu.welsalor.mobile.navigation.domain.model

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.products.ProductImage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailsPhotos(
    val images: List<ProductImage>,
    val currentItem: Int
) : Parcelable
