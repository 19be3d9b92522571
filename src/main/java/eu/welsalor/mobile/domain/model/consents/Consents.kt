/*
 * Parcelable bundle pairing a list of checkable consents with plain clause strings.
 */
package eu.welsalor.mobile.domain.model.consents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Consents(
    public val checkableConsents: List<CheckableConsent>,
    public val clauses: List<String>,
) : Parcelable
