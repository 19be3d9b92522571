/*
 * Collects the identifying fields of one personalization element through chained with-calls and
 * turns them into PersonalizationData. Optional fields turn blank strings into null. Placement is
 * mandatory and is checked when set, so build must follow a successful withPlacement.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import eu.welsalor.mobile.domain.model.ixlera.personalization.CampaignId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersoId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.Slug
import eu.welsalor.mobile.domain.model.ixlera.personalization.Uuid
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class PersonalizationDataBuilder(
    private val tab: PersonalizationTab
) {
    /**
     * Slug and uuid are readable from outside so a mapper can report them while the builder is
     * still only partly filled.
     */
    var slug: Slug? = null
        private set
    var uuid: Uuid? = null
        private set
    private var persoId: PersoId? = null
    private var campaignId: CampaignId? = null
    /**
     * Because this is lateinit, build throws UninitializedPropertyAccessException if withPlacement
     * was never called.
     */
    private lateinit var placement: Placement

    fun build(): PersonalizationData = PersonalizationData(
        tab,
        slug,
        uuid,
        persoId,
        campaignId,
        placement
    )

    fun withCampaignId(campaignId: String?) = apply {
        // ifBlank turns an empty or whitespace-only id into null, so " " gives a null campaignId
        // rather than CampaignId(" ").
        this.campaignId = campaignId?.ifBlank { null }?.let { CampaignId(it) }
    }

    fun withPersoId(persoId: String?) = apply {
        this.persoId = persoId?.ifBlank { null }?.let { PersoId(it) }
    }

    fun withPlacement(placement: String?) = apply {
        // When the check fails, require throws IllegalArgumentException with this message and
        // placement stays unset.
        require(placement.isNotNullOrBlank()) { "Personalization placement can't be empty" }

        this.placement = Placement(placement)
    }

    fun withSlug(slug: String?) = apply {
        this.slug = slug?.ifBlank { null }?.let { Slug(it) }
    }

    fun withUuid(uuid: String?) = apply {
        this.uuid = uuid?.ifBlank { null }?.let { Uuid(it) }
    }
}
