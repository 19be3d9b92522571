/*
 * Parcelable holder for checkable consents used when binding a club card, defaulting to an empty
 * list.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindClubCardData(
    val checkableConsents: List<CheckableConsent> = arrayListOf(),
) : Parcelable
