/*
 * Applies personalization data to a Url through the resolver and unwraps the returned Result.
 */
package eu.welsalor.mobile.domain.usecase.deeplinks

import eu.welsalor.mobile.domain.data.deeplinks.PersonalizedUrlResolver
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.utils.result.getOrThrow

class PersonalizeUrl(
    private val urlPersonalizer: PersonalizedUrlResolver
) {

    /**
     * Not suspend and without try/catch, so whatever getOrThrow does with a failed Result reaches
     * the caller, unlike GetSingleStepRegistrationConsents.
     */
    fun personalize(url: Url, personalizationData: PersonalizationData): Url =
        urlPersonalizer.personalizeUrl(
            url = url,
            personalizationData = personalizationData,
        ).getOrThrow()
}
