/*
 * Checks the freshness rules of AppConfigurationCacheManager with a clock the test moves by hand.
 * One update fills the section caches, which stay readable for exactly twenty seconds after it and
 * then read as null. Header image URLs behave differently: HeaderImageUrlCache keeps them in
 * shared preferences once the file cache reports them stored, and they stay observable after the
 * sections expire. ExpirationTimeCounter reads the time from the same clock the test advances, so
 * every expiry check follows assignments to its now field.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.HeaderImageUrlCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.InfoboxCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.OnboardingHintCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.PersonalizationSlugCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.SignInInfoboxCache
import eu.welsalor.mobile.data.ixlera.internal.configuration.cache.TryOnSkusCache
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.IxleraRemoteConfiguration
import eu.welsalor.mobile.domain.model.ixlera.IxleraTrigger
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigurationCacheManagerTest {

    /**
     * Time stands still until a test assigns now. The zone is fixed to UTC and withZone returns
     * this same clock, so asking for another zone never creates a copy that ignores the moves.
     */
    private class MovingClock(var now: Instant) : Clock() {
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
        override fun instant(): Instant = now
    }

    /** Stands in for the Glide download: every image is stored. */
    private val storingFileCache = object : FileCache {
        // Every fetch reports success without a download, so each non-null header URL counts as
        // stored.
        override suspend fun fetchFile(url: String) = FileCache.CacheResult.Success
    }

    private val clubHeader = Url.parse("https://img.shop.example/club.jpg").getOrThrow()

    /**
     * Among the header URLs only the club header is set, the sign-in infoboxes hold only the
     * Checkout trigger, and the cart section is null. This lets the lookups below check a present
     * entry, an absent key and an absent section.
     */
    private val configuration = IxleraRemoteConfiguration(
        personalizationSlugs = mapOf(PersonalizationTab.Woman to Selector.Slug("woman-home")),
        screenHeaderImageUrls = ScreenHeaderImageUrls(
            clubGuest = null, favorites = null, club = clubHeader, joinClub = null, existingCardClub = null,
            confirmEmail = null, clubTerms = null, customerSupport = null, userPreferenceWoman = null,
            userPreferenceMan = null, userPreferenceChild = null,
        ),
        onboardingHintContent = OnboardingHintContent("Swipe", null, null, 3),
        tryOnInfoboxSupportedSkus = TryOnInfoboxSupportedSkus(listOf("SKU-1")),
        signInInfoboxes = mapOf(IxleraTrigger.Checkout to SignInInfoboxContent("Sign in", "#000000", "#ffffff")),
        cartInfoboxes = null,
    )

    @Test
    fun cachedSectionsExpireTwentySecondsAfterTheUpdateWhileHeaderImagesStay() = runBlocking<Unit> {
        val clock = MovingClock(Instant.parse("2024-05-01T10:00:00Z"))
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ixlera-test", Context.MODE_PRIVATE)
        val manager = AppConfigurationCacheManager(
            ExpirationTimeCounter(clock),
            PersonalizationSlugCache(),
            SignInInfoboxCache(),
            TryOnSkusCache(),
            InfoboxCache(),
            OnboardingHintCache(),
            HeaderImageUrlCache(storingFileCache, preferences),
        )

        // Nothing counts as fresh before the first update.
        assertNull(manager.getPersonalizationSlug(PersonalizationTab.Woman))

        manager.updateCache(configuration)
        // Twenty seconds after the update is still inside the window, because the boundary itself
        // counts as fresh.
        clock.now = clock.now.plus(Duration.ofSeconds(20))
        assertEquals(Selector.Slug("woman-home"), manager.getPersonalizationSlug(PersonalizationTab.Woman))
        assertEquals("Sign in", manager.getSignInInfobox(IxleraTrigger.Checkout)?.text)
        // A trigger missing from the update's map reads as null even while the section is fresh.
        assertNull(manager.getSignInInfobox(IxleraTrigger.FirstLaunch))
        assertEquals(listOf("SKU-1"), manager.getTryOnInfoboxes()?.skuList)
        assertEquals("Swipe", manager.getOnboardingHintContent()?.text)
        // A missing cart section leaves that cache empty.
        assertNull(manager.getCartInfoboxes())

        // At one millisecond past the boundary, 10:00:20.001, every section read gives null.
        clock.now = clock.now.plusMillis(1)
        assertNull(manager.getPersonalizationSlug(PersonalizationTab.Woman))
        assertNull(manager.getSignInInfobox(IxleraTrigger.Checkout))
        assertNull(manager.getTryOnInfoboxes())
        assertNull(manager.getOnboardingHintContent())
        // The header image outlives the expiry. Favorites was null in the update, so it observes
        // null.
        assertEquals(clubHeader, manager.observeHeaderImageUrl(ScreenHeaderImage.Club).first())
        assertNull(manager.observeHeaderImageUrl(ScreenHeaderImage.Favorites).first())

        // A new update makes the sections fresh again.
        manager.updateCache(configuration)
        // The clock has not moved since this update, so the window restarts from the latest update
        // rather than the first.
        assertEquals("Swipe", manager.getOnboardingHintContent()?.text)
    }
}
