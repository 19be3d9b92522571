/*
 * Parcelable value holding a list of integers and a map from integers to strings; both default to
 * empty.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class DeliveryConfig(
    val order: List<Int> = emptyList(),
    val stickers: Map<Int, String> = emptyMap(),
) : Parcelable
