/*
 * Parcelable setting for how often a request repeats: every given number of minutes, or never.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so callers must handle both Every and Never; nothing here checks the range of minutes.
 */
public sealed interface LegalConsentsPeriodicRequest : Parcelable {
    @Parcelize
    public data class Every(
        val minutes: Int,
    ) : LegalConsentsPeriodicRequest

    @Parcelize
    public data object Never : LegalConsentsPeriodicRequest
}
