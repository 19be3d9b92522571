/*
 * Turns a possibly null configuration response into the remote configuration model by handing each
 * section of its content to the matching mapper extension. A null response or content leaves the
 * two maps empty and every other field null, except that a present onboarding hint with bad data
 * throws out of this call.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.common.utils.toDomainModel
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse
import eu.welsalor.mobile.domain.model.ixlera.IxleraRemoteConfiguration

internal class AppConfigurationMapper {

    fun toAppConfiguration(response: AppConfigurationResponse?) = IxleraRemoteConfiguration(
        personalizationSlugs = response?.content?.mapPersonalization().orEmpty(),
        screenHeaderImageUrls = response?.content?.media?.content?.let { it.mapScreenHeaders().toDomainModel() },
        onboardingHintContent = response?.content?.onboardingHint?.content?.mapOnboardingHint(),
        tryOnInfoboxSupportedSkus = response?.content?.tryOnInfobox?.content?.mapTryOnInfobox(),
        signInInfoboxes = response?.content?.signInInfobox?.content?.mapSignInInfoboxes().orEmpty(),
        cartInfoboxes = response?.content?.cartInfoboxList?.content.mapCartInfoboxes(),
    )
}
