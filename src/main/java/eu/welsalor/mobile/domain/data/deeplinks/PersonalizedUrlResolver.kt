package eu.welsalor.mobile.domain.data.deeplinks

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.utils.result.Result

/**
 * Resolve [Url] based on personalization data.
 */
interface PersonalizedUrlResolver {

    /**
     * Transform [url] based on [PersonalizationData].
     */
    fun personalizeUrl(url: Url, personalizationData: PersonalizationData): Result<Url>
}
