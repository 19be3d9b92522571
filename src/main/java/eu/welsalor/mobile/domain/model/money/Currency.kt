/*
 * Pairs a display symbol with a currency code, parcelable for Android bundles.
 */
package eu.welsalor.mobile.domain.model.money

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val symbol: String,
    val code: String,
) : Parcelable
