/*
 * Parcelable model of one consent checkbox. New instances default to unchecked with isRawHtml
 * false unless those values are passed.
 */
package eu.welsalor.mobile.domain.model.consents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CheckableConsent(
    public val id: Int,
    public val consent: String,
    public val isRequired: Boolean,
    public val isChecked: Boolean = false,
    public val isRawHtml: Boolean = false,
) : Parcelable
