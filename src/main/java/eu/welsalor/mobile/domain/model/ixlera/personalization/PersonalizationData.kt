/*
 * Bundles a required tab and placement with four optional identifiers; Parcelable, so it can be
 * passed through Bundles and Intents.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalizationData(
    val tab: PersonalizationTab,
    val slug: Slug?,
    val uuid: Uuid?,
    val persoId: PersoId?,
    val campaignId: CampaignId?,
    val placement: Placement,
) : Parcelable
