/*
 * Personalizes a Url by adding the fields of PersonalizationData as query parameters, using a
 * DeeplinkUriBuilder from the provider. Each call gets a new builder, so no parameters carry over
 * from one call to the next.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import eu.welsalor.mobile.domain.data.deeplinks.PersonalizedUrlResolver
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.utils.result.Result

class DeeplinkPersonalizerImpl(
    private val factory: DeeplinkBuilderProvider,
) : PersonalizedUrlResolver {
    override fun personalizeUrl(
        url: Url,
        personalizationData: PersonalizationData,
    ): Result<Url> {
        // Optional fields that are null add nothing, but placement is always appended. The Result
        // comes from Url.parse on the finished string.
        return factory
            .transform(url)
            .withTab(personalizationData.tab)
            .withSlug(personalizationData.slug?.value)
            .withUuid(personalizationData.uuid?.value)
            .withPersoId(personalizationData.persoId?.value)
            .withCampaignId(personalizationData.campaignId?.value)
            .withPlacement(personalizationData.placement)
            .build()
    }
}
