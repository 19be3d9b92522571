/*
 * Completes a builder the caller has seeded, adding one element's perso id, campaign id and
 * placement, then builds its PersonalizationData. A missing or blank placement is first reported
 * to the screen structure tracker and then rejected by withPlacement, so the report comes before
 * the exception.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import eu.welsalor.mobile.data.ixlera.internal.personalization.model.PersonalizedCollectionElementContentEntity
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.ScreenStructureTracker

internal class PersonalizedElementMapper(
    private val trackStructureError: ScreenStructureTracker,
) {
    fun map(
        entity: PersonalizedCollectionElementContentEntity,
        screenViewData: ScreenViewData,
        builder: PersonalizationDataBuilder,
    ): PersonalizationData {
        // Tracking must happen before the builder chain, because withPlacement throws in this case
        // and nothing after it would run.
        if (entity.placement.isNullOrBlank()) {
            trackStructureError.trackScreenStructure(
                screenViewData = screenViewData,
                slug = builder.slug?.value,
                uuid = builder.uuid?.value,
                placement = entity.placement?.let(::Placement)
            )
        }

        return builder
            .withPersoId(entity.persoId)
            .withCampaignId(entity.data.campaignId)
            .withPlacement(entity.placement)
            .build()
    }
}
