/*
 * Wraps a list of cart items as one parcelable group.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductGroup(
    val group: List<CartItem>,
) : Parcelable
