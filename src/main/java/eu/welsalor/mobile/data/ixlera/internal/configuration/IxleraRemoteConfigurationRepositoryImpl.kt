/*
 * Serves parts of the remote app configuration, reading each from the cache manager first and
 * fetching the whole configuration on a miss. A fetch loads the content entry with slug
 * "app-configuration", parses it with Moshi, maps it to the domain model and writes it to the
 * cache on success. Concurrent misses share one running fetch held in a Deferred. A failed fetch
 * gives callers null instead of throwing.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository
import eu.welsalor.mobile.data.ixlera.internal.configuration.mapper.AppConfigurationMapper
import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxes
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraRemoteConfiguration
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger
import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

internal class IxleraRemoteConfigurationRepositoryImpl(
    private val contentRepository: IxleraContentRepository,
    private val mapper: AppConfigurationMapper,
    private val appConfigurationCacheManager: AppConfigurationCacheManager,
    private val applicationScope: CoroutineScope,
    private val moshi: Moshi,
) : IxleraUserSession {
    /**
     * Latest fetch started in applicationScope, or null before the first one. A finished Deferred
     * is not reused, so a later miss starts a new fetch.
     */
    private var configurationFetch: Deferred<Result<IxleraRemoteConfiguration>>? = null

    /**
     * Only starts a background refetch; no cached value is cleared here.
     */
    override fun reset() {
        startFetchIfNeeded()
    }

    /**
     * A cache hit returns at once; a miss suspends until the shared fetch completes.
     */
    override suspend fun fetchUser(): OnboardingHintContent? =
        appConfigurationCacheManager.getOnboardingHintContent()
            ?: fetchOnboardingHintContent()

    override fun observeNavigation(screen: ScreenHeaderImage): Flow<Url> =
        appConfigurationCacheManager.observeHeaderImageUrl(screen)
            .onEach {
                // A missing header URL starts a background fetch. Nulls are then dropped and
                // repeated URLs suppressed, so observers see only new non-null URLs.
                if (it == null) startFetchIfNeeded()
            }
            .filterNotNull()
            .distinctUntilChanged()

    override suspend fun fetchInfobox(type: IxleraTrigger): SignInInfoboxContent? =
        appConfigurationCacheManager.getSignInInfobox(type)
            ?: fetchSignInInfoboxContent(type)

    override suspend fun fetchAccountInfo(): TryOnInfoboxSupportedSkus? =
        appConfigurationCacheManager.getTryOnInfoboxes()
            ?: fetchTryOnInfoboxSupportedSkus()

    override suspend fun fetchSessionInfo(): CartInfoboxes? =
        appConfigurationCacheManager.getCartInfoboxes()?.let { CartInfoboxes(it) }
            ?: fetchCartInfoboxes()

    override suspend fun fetchDocumentId(tab: PersonalizationTab): Selector.Slug? =
        appConfigurationCacheManager.getPersonalizationSlug(tab)
            ?: fetchSlugForTab(tab)

    private suspend fun fetchCartInfoboxes(): CartInfoboxes? =
        awaitConfiguration().let { if (it.isFailure) null else it.getOrNull() }
            ?.cartInfoboxes

    private suspend fun fetchConfiguration(): Result<IxleraRemoteConfiguration> =
        contentRepository.fetch(Selector.Slug("app-configuration")) {
            mapper.toAppConfiguration(
                moshi
                    .adapter(AppConfigurationResponse::class.java)
                    .fromJson(it)
            )
        }.apply {
            // The cache is written only on success, so getOrThrow cannot throw here.
            if (isSuccess) appConfigurationCacheManager.updateCache(getOrThrow())
        }

    private fun fetchConfigurationAsync(): Deferred<Result<IxleraRemoteConfiguration>> =
        applicationScope.async { fetchConfiguration() }

    // Starts a new fetch unless one is still running.
    private fun startFetchIfNeeded() {
        // Example: two callers miss at once, so the first starts a fetch and the second finds it
        // active and shares it. After it completes, isActive is false and the next call starts a
        // new fetch.
        if (configurationFetch?.isActive == true) return
        configurationFetch = fetchConfigurationAsync()
    }

    private suspend fun fetchOnboardingHintContent() =
        awaitConfiguration().let { if (it.isFailure) null else it.getOrNull() }?.onboardingHintContent

    private suspend fun awaitConfiguration(): Result<IxleraRemoteConfiguration> {
        startFetchIfNeeded()
        // The assertion holds because startFetchIfNeeded has just set the field if it was not
        // already active.
        return configurationFetch!!.await()
    }

    private suspend fun fetchSignInInfoboxContent(type: IxleraTrigger) =
        awaitConfiguration().let { if (it.isFailure) null else it.getOrNull() }?.signInInfoboxes?.get(type)

    private suspend fun fetchSlugForTab(tab: PersonalizationTab) =
        awaitConfiguration().let { if (it.isFailure) null else it.getOrNull() }?.personalizationSlugs?.get(tab)

    private suspend fun fetchTryOnInfoboxSupportedSkus() =
        awaitConfiguration().let { if (it.isFailure) null else it.getOrNull() }?.tryOnInfoboxSupportedSkus
}
