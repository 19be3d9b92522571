/*
 * Serves configuration sections from separate caches and refills them from a remote configuration,
 * with one expiry counter deciding whether the synchronous reads may return anything. updateCache
 * writes each section into its cache and only then resets the counter, so reads return cached
 * values during the expiry window after the last completed update. Once the window passes, the
 * reads return null without touching any cache. The counter's reset time starts at zero, so
 * callers need a successful updateCache before the reads return data. The header image URL flow is
 * the exception: it goes straight to its cache with no expiry check.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.InfoboxCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.HeaderImageUrlCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.OnboardingHintCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.PersonalizationSlugCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.SignInInfoboxCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.TryOnSkusCache
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxes
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.IxleraRemoteConfiguration
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger
import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import kotlinx.coroutines.flow.Flow

internal class AppConfigurationCacheManager(
    private val expirationTimeCounter: ExpirationTimeCounter,
    private val personalizationSlugCache: PersonalizationSlugCache,
    private val signInInfoboxCache: SignInInfoboxCache,
    private val tryOnInfoboxCache: TryOnSkusCache,
    private val cartInfoboxesCache: InfoboxCache,
    private val onboardingHintContentCache: OnboardingHintCache,
    private val headerImageUrlCache: HeaderImageUrlCache,
) {

  fun getPersonalizationSlug(tab: PersonalizationTab): Selector.Slug? =
      fetchUnlessExpired { personalizationSlugCache.getSlug(tab) }

  fun getSignInInfobox(type: IxleraTrigger): SignInInfoboxContent? =
      fetchUnlessExpired { signInInfoboxCache.getInfobox(type) }

  /**
   * The cached list is wrapped in CartInfoboxes and unwrapped again through value, so the result
   * is null both when the window has expired and when the cache holds no list.
   */
  fun getCartInfoboxes(): List<CartInfoboxContent>? =
      fetchUnlessExpired { cartInfoboxesCache.getInfoboxes()?.let { CartInfoboxes(it) } }
          ?.value

  fun getTryOnInfoboxes(): TryOnInfoboxSupportedSkus? =
      fetchUnlessExpired { tryOnInfoboxCache.getSkus() }

  fun getOnboardingHintContent(): OnboardingHintContent? =
      fetchUnlessExpired { onboardingHintContentCache.getOnboardingHintContent() }

  /**
   * With no expiry check, subscribers keep receiving whatever the header cache emits, even after
   * the freshness window has ended.
   */
  fun observeHeaderImageUrl(screen: ScreenHeaderImage): Flow<Url?> =
      headerImageUrlCache.observeImageUrl(screen)

  /**
   * Maps are written entry by entry. A section that is null in the configuration skips its write and
   * leaves whatever the cache already held.
   */
  suspend fun updateCache(remoteConfiguration: IxleraRemoteConfiguration) {
    // Both map parameters are non-null, so these two writes run on every update; an empty map
    // makes no setter calls.
    cachePersonalizationSlugs(remoteConfiguration.personalizationSlugs)
    cacheSignInInfoboxes(remoteConfiguration.signInInfoboxes)
    // Cart infoboxes are stored as the bare list taken from value, and getCartInfoboxes rewraps it
    // on read.
    remoteConfiguration.cartInfoboxes?.also { cacheCartInfoboxes(it.value) }
    remoteConfiguration.tryOnInfoboxSupportedSkus?.also { cacheTryOnSkus(it) }
    remoteConfiguration.onboardingHintContent?.also { cacheOnboardingHint(it) }
    // This is the only write that suspends, so updateCache can pause here before reaching the
    // reset.
    remoteConfiguration.screenHeaderImageUrls?.also { cacheHeaderImageUrls(it) }
    // Reset runs last, so reads count as fresh only after all writes. An exception in a write leaves
    // the previous expiry in place.
    expirationTimeCounter.reset()
  }

  /**
   * The cache setter takes the value first and the key second.
   */
  private fun cachePersonalizationSlugs(personalizationSlugs: Map<PersonalizationTab, Selector.Slug>) {
    // Each entry makes one setSlug call, so a map with three tabs makes three calls and an empty
    // map makes none.
    personalizationSlugs.forEach { (key, value) ->
      personalizationSlugCache.setSlug(value, key)
    }
  }

  private fun cacheSignInInfoboxes(infoboxes: Map<IxleraTrigger, SignInInfoboxContent>) {
    // Uses the same entry-by-entry pattern as the slugs, with the value passed before the key.
    infoboxes.forEach { (key, value) ->
      signInInfoboxCache.setInfobox(value, key)
    }
  }

  private fun cacheCartInfoboxes(infoboxes: List<CartInfoboxContent>) {
    cartInfoboxesCache.setInfoboxes(infoboxes)
  }

  private fun cacheTryOnSkus(skus: TryOnInfoboxSupportedSkus) {
    tryOnInfoboxCache.setSkus(skus)
  }

  private fun cacheOnboardingHint(content: OnboardingHintContent) {
    onboardingHintContentCache.setOnboardingHintContent(content)
  }

  private suspend fun cacheHeaderImageUrls(screenHeaderImageUrls: ScreenHeaderImageUrls) {
    headerImageUrlCache.cacheImagesAndUrls(screenHeaderImageUrls)
  }

  /**
   * The block runs only while the counter is fresh, so a null result can mean either an expired
   * window or a missing entry. For example, after a reset at 1000 ms, a read at 21000 ms runs the
   * block, but a read at 21001 ms returns null.
   */
  private fun <T> fetchUnlessExpired(block: () -> T?): T? =
      if (expirationTimeCounter.isExpired()) null else block()
}
