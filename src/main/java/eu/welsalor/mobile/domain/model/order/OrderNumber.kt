/*
 * Parcelable wrapper for an order number string, generated by @Parcelize.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNumber(
    val value: String,
) : Parcelable
