/*
 * Parcelable result that either carries a posId string (Available) or has none (Unavailable).
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over it only has to handle Available and Unavailable.
 */
public sealed class GooglePayPosIdAvailability : Parcelable {
    @Parcelize
    public data class Available(val posId: String) : GooglePayPosIdAvailability()

    @Parcelize
    public data object Unavailable : GooglePayPosIdAvailability()
}
