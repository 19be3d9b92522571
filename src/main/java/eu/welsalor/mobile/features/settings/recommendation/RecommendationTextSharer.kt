/*
 * Loads the translated recommendation share message from string resources and passes that text to
 * the injected Confirmer. Because the function suspends, it must be called from a coroutine.
 */
package eu.welsalor.mobile.features.settings.recommendation

import eu.welsalor.mobile.platform.api.Confirmer
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings

class RecommendationTextSharer(
    private val textSharer: Confirmer,
    private val stringResources: StringResources,
) {
    suspend fun shareRecommendationText() {
        val text = stringResources.getString(TranslationStrings.recommendationShareMessage)

        textSharer.confirm(text)
    }
}
