/*
 * Parcelable pair of a market's global name and its local name.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MarketLabel(
    val globalName: String,
    val localName: String,
) : Parcelable
