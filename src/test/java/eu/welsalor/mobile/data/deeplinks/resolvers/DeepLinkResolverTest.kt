/*
 * Checks how DeepLinkResolver maps app-scheme links to DeepLink targets. Reflection proxies stand
 * in for the cart feature set and the session store and report only the named flags. Fallbacks are
 * part of the contract: a missing or malformed query value leads to Home, Profile or
 * CategoriesScreen depending on the host, and so does a feature that is off or a logged-out
 * session. Links with another scheme give null from resolveIfDeepLink, while parseDeepLink
 * resolves such a string by its host. The last test checks which hosts AppsFlyerLinkResolver
 * accepts.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import android.app.Activity
import android.app.Application
import android.net.Uri
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.appsflyer.AppsFlyerIdSource
import eu.welsalor.mobile.data.appsflyer.sdk.AppsFlyerSdkImpl
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkResolverTest {

    /** The config and session answer only the flags these links read; every other call is unused. */
    private inline fun <reified T> answering(vararg flags: Pair<String, Boolean>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            flags.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Each resolver gets new proxies. isEsizeMeEnabled and isLoggedIn answer as given, any other
     * Boolean method answers false, and any other method answers null.
     */
    private fun resolver(loggedIn: Boolean, esizeMe: Boolean) = DeepLinkResolver(
        config = answering<CartFeatureSet>("isEsizeMeEnabled" to esizeMe),
        loginStore = answering<SessionStore>("isLoggedIn" to loggedIn),
        personalizationDataResolver = PersonalizationDeeplinkResolver(),
    )

    @Test
    fun appSchemeLinksOpenTheirScreensAndFallBackWhereTheQueryIsMissingOrTheFeatureOff() {
        val loggedOut = resolver(loggedIn = false, esizeMe = false)

        assertEquals(DeepLink.ProductDetails(ProductId(5)), loggedOut.resolveIfDeepLink(Uri.parse("ccc://product?id=5")))
        // An id that is not a whole number, as here, falls back to Home rather than opening a
        // product.
        assertEquals(DeepLink.Home, loggedOut.resolveIfDeepLink(Uri.parse("ccc://product?id=12x")))
        assertEquals(DeepLink.Promotion("SPRING"), loggedOut.resolveIfDeepLink(Uri.parse("ccc://club?code=SPRING")))
        // Without a code, the club link opens the promotions list instead of one promotion.
        assertEquals(DeepLink.Promotions, loggedOut.resolveIfDeepLink(Uri.parse("ccc://club")))
        assertEquals(DeepLink.OrderDetails(OrderId("77")), loggedOut.resolveIfDeepLink(Uri.parse("ccc://order?id=77")))
        // An order link without an id goes to Profile.
        assertEquals(DeepLink.Profile, loggedOut.resolveIfDeepLink(Uri.parse("ccc://order")))
        // While logged out, the orders list gives way to Profile. Logged in, it opens Orders.
        assertEquals(DeepLink.Profile, loggedOut.resolveIfDeepLink(Uri.parse("ccc://orders-list")))
        // With the esizeMe flag off, the link falls back to Home, as an unknown host does.
        assertEquals(DeepLink.Home, loggedOut.resolveIfDeepLink(Uri.parse("ccc://esizeme")))
        assertEquals(DeepLink.Home, loggedOut.resolveIfDeepLink(Uri.parse("ccc://unknown")))

        val loggedIn = resolver(loggedIn = true, esizeMe = true)
        assertEquals(DeepLink.Orders, loggedIn.resolveIfDeepLink(Uri.parse("ccc://orders-list")))
        assertEquals(DeepLink.EsizeMe, loggedIn.resolveIfDeepLink(Uri.parse("ccc://esizeme")))
    }

    @Test
    fun otherSchemesAreLeftToTheAppLinkResolverWhileParseDeepLinkResolvesAnyString() {
        val resolver = resolver(loggedIn = false, esizeMe = false)

        // A link with another scheme is not handled here and gives null.
        assertNull(resolver.resolveIfDeepLink(Uri.parse("https://www.shop.example/product?id=5")))
        // parseDeepLink ignores the scheme, so the string's host picks the target just as with the
        // app scheme.
        assertEquals(DeepLink.ProductDetails(ProductId(5)), resolver.parseDeepLink("https://product?id=5"))
    }

    @Test
    fun categoryLinksCarryPersonalizationDataOnlyWithTabAndPlacement() {
        val resolver = resolver(loggedIn = false, esizeMe = false)

        // Personalization data is built from tab, placement and slug. The tab name maps to
        // PersonalizationTab.Woman, and the slug is kept as given.
        val personalized = resolver.resolveIfDeepLink(
            Uri.parse("ccc://categories?id=3&name=Shoes&tab=Woman&placement=top&slug=home")
        ) as DeepLink.ProductList
        assertEquals(CategoryId(3), personalized.categoryId)
        assertEquals("Shoes", personalized.title)
        assertEquals(PersonalizationTab.Woman, personalized.personalizationData?.tab)
        assertEquals(Placement("top"), personalized.personalizationData?.placement)
        assertEquals("home", personalized.personalizationData?.slug?.value)

        // A tab without a placement gives no personalization data at all, yet the category list
        // still opens.
        val withoutPlacement = resolver.resolveIfDeepLink(Uri.parse("ccc://categories?id=3&tab=Woman")) as DeepLink.ProductList
        assertNull(withoutPlacement.personalizationData)
        // A non-numeric category id falls back to the categories screen.
        assertEquals(DeepLink.CategoriesScreen, resolver.resolveIfDeepLink(Uri.parse("ccc://categories?id=abc")))
    }

    @Test
    fun onlyTheAppsFlyerDomainsAndTheirSubdomainsAreAppsFlyerLinks() {
        val app = RuntimeEnvironment.getApplication()
        // A minimal holder tracking any Activity, needed only to build AppsFlyerSdkImpl.
        val activities = object : TopActivityHolder<Activity>(app, MainScope()) {
            override val activityClass = Activity::class.java
        }
        val appsFlyer = AppsFlyerLinkResolver(AppsFlyerSdkImpl(app, object : AppsFlyerIdSource {
            override fun getAppsFlyerId() = "id"
        }, activities, MainScope()))

        // A listed domain and its subdomains match. A listed domain followed by further labels
        // does not match. Neither does a longer label that only ends with a listed name.
        assertTrue(appsFlyer.isAppsFlyerLink(Uri.parse("https://app.shop.example/abc")))
        assertTrue(appsFlyer.isAppsFlyerLink(Uri.parse("https://go.shop.onelink.example/abc")))
        assertFalse(appsFlyer.isAppsFlyerLink(Uri.parse("https://app.shop.example.other.test/abc")))
        assertFalse(appsFlyer.isAppsFlyerLink(Uri.parse("https://myshop.onelink.example/abc")))
    }
}
