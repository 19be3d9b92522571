/*
 * Declares the per-session lookups: one synchronous reset, five suspending fetches that each
 * return a nullable value, and a Flow of Url for a given ScreenHeaderImage. The fetches signal an
 * absent value with null rather than wrapping it in Result, as the other sources in this package
 * do.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxes
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger
import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import kotlinx.coroutines.flow.Flow

interface IxleraUserSession {
    /**
     * This is the only member that neither suspends nor returns a value.
     */
    fun reset()
    suspend fun fetchUser(): OnboardingHintContent?
    suspend fun fetchInfobox(type: IxleraTrigger): SignInInfoboxContent?
    suspend fun fetchDocumentId(tab: PersonalizationTab): Selector.Slug?
    suspend fun fetchAccountInfo(): TryOnInfoboxSupportedSkus?
    suspend fun fetchSessionInfo(): CartInfoboxes?
    fun observeNavigation(screen: ScreenHeaderImage): Flow<Url>
}
