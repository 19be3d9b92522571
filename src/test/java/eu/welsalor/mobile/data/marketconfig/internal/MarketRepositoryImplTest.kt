/*
 * Checks how the market repository turns the market list served over HTTP into market configs, and
 * that it fails when no market is usable. Each test assigns `body`, which the loopback server's
 * handler returns whatever the request, then builds a repository from a Retrofit API aimed at that
 * server, in-memory language and image fakes, and proxies that fail on any call the tests do not
 * expect. The JSON comes from the setting and market helpers, so each test market differs from a
 * complete one in a single field.
 */
package eu.welsalor.mobile.data.marketconfig.internal

import android.app.Application
import com.ixlera.sdk.LoopbackServer
import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi
import eu.welsalor.mobile.backend.enp.internal.NetworkModule
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.marketconfig.LanguageCode
import eu.welsalor.mobile.data.marketconfig.LanguageCodeRepository
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketRepositoryImplTest {

    /**
     * The server's handler reads this each time it answers, so a test must set it before calling
     * fetchMarkets.
     */
    private var body = ""
    private val server = LoopbackServer { _, _ -> body }

    /**
     * Closes this test's server. JUnit makes a new instance, and so a new server, for each test.
     */
    @After
    fun tearDown() = server.close()

    /**
     * Builds one settings element: strings are quoted and any other value is written as it is, so
     * setting("cart_max_number", 20) gives {"setting_slug":"cart_max_number","value":20}.
     */
    private fun setting(slug: String, value: Any) =
        """{"setting_slug":"$slug","value":${if (value is String) "\"$value\"" else value}}"""

    /**
     * The settings every usable market in these tests carries, plus one unknown slug. pl-1 is
     * still listed with that slug, so an unknown setting does not reject a market. Dropping
     * phone_prefix or currency_code does make a market unusable.
     */
    private val required = listOf(
        setting("country_code", "pl"), setting("currency_code", "PLN"), setting("currency", "zł"),
        setting("phone_prefix", "+48"), setting("postcode_mask", "00-000"), setting("esizeme_sms_digits", 4),
        setting("ixlera_api_key", "key"), setting("no_such_setting", true),
    )

    /**
     * Builds one market element, enabled and with maintenance 0 unless told otherwise. Its image
     * name is the id plus ".png", which the image fake turns into the icon URL that is asserted.
     */
    private fun market(id: String, lang: String, settings: List<String>, maintenance: Int = 0, enabled: Boolean = true) =
        """{"id":"$id","enabled":$enabled,"maintenance":$maintenance,"platform":"android","website_id":1,"langs":["$lang"],
           "global_name":"Market $id","local_name":"Rynek $id","image":"$id.png",
           "_embedded":{"settings":{"elements":[${settings.joinToString(",")}]}}}"""

    /**
     * Builds a new repository on each call, wired to this test's server.
     */
    private fun repository(): MarketRepositoryImpl {
        // The JDK's loopback server refuses the raw braces of the filter written into the API's paths.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString().replace("{", "%7B").replace("}", "%7D")
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // Built with the app's Moshi, so the JSON goes through the app's own adapters.
        val api = RetrofitBuilder.createBuilder(NetworkModule.createMoshi()).client(client).baseUrl(server.baseUrl).build()
            .create(MarketConfigApi::class.java)
        // Answers false to getShowAllMarkets and throws on every other member, so using any other
        // feature fails the test.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartFeatureSet::class.java)) { _, method, _ ->
            if (method.name == "getShowAllMarkets") false else error("not used: ${method.name}")
        } as CartFeatureSet
        // Only "pl" is supported, which is why cz-1, listed in "cs", is dropped.
        val languages = object : LanguageCodeRepository {
            override suspend fun fetchLanguageCodes() = listOf(LanguageCode("pl"))
            override suspend fun isLanguageSupported(langCode: LanguageCode) = langCode.value == "pl"
        }
        // Each resolver prepends the base, so the image "pl-1.png" becomes the base followed by
        // "pl-1.png".
        val images = object : ImageUrlResolver {
            override val baseUrl = "https://img.example/"
            override fun resolveGalleryUrl(gallery: String) = baseUrl + gallery
            override fun resolveGalleryThumbnailUrl(galleryThumbnail: String) = baseUrl + galleryThumbnail
            override fun resolveThumbnailUrl(thumbnail: String) = baseUrl + thumbnail
        }
        // Throws on any call, so these fetches pass only if the repository never uses the store.
        val unusedStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketConfigStore::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as MarketConfigStore
        return MarketRepositoryImpl(config, api, unusedStore, languages, images)
    }

    @Test
    fun enabledMarketsInASupportedLanguageAreListedOnceWithTheirSettings() = runBlocking {
        // Of six markets, two survive. The second pl-1 is a duplicate, and the first one, which
        // has the cart limits, is kept. cz-1 has an unsupported language, de-1 lacks phone_prefix
        // and sk-1 is disabled.
        body = """{"elements":[
            ${market("pl-1", "pl", required + setting("cart_max_value", 500) + setting("cart_max_number", 20), maintenance = 1)},
            ${market("pl-1", "pl", required)},
            ${market("cz-1", "cs", required)},
            ${market("de-1", "pl", required.filterNot { "phone_prefix" in it })},
            ${market("sk-1", "pl", required, enabled = false)},
            ${market("pl-2", "pl", required, maintenance = 2)}]}"""

        // getOrThrow fails the test with the repository's error if the fetch did not succeed.
        val markets = repository().fetchMarkets().getOrThrow()

        assertEquals(listOf("pl-1", "pl-2"), markets.map { it.config.id })
        // This destructuring needs exactly the two markets asserted above.
        val (first, second) = markets.map { it.config }
        assertEquals("Market pl-1", markets.first().label.globalName)
        assertEquals("https://img.example/pl-1.png", markets.first().iconUrl.rawUrl)
        // The country code "pl" comes back upper-cased.
        assertEquals(listOf("PL", "PLN", "zł"), listOf(first.countryCode.value, first.currency.code, first.currency.symbol))
        // Maintenance 1 maps to Outage and maintenance 2 to Warning.
        assertEquals(AlertLevel.Outage to AlertLevel.Warning, first.maintenance to second.maintenance)
        assertEquals(Money.of(500) to 20, first.maxCartValue to first.maxCartItemsCount)
        // Without limits in the config the cart value is unlimited and the item count 8.
        assertEquals(Money.of(Int.MAX_VALUE) to 8, second.maxCartValue to second.maxCartItemsCount)
    }

    @Test
    fun aListWithoutAnyUsableMarketFails() = runBlocking {
        // The only market lacks currency_code, so no market is usable and the result is a failure,
        // not an empty list.
        body = """{"elements":[${market("de-1", "pl", required.filterNot { "currency_code" in it })}]}"""

        val result = repository().fetchMarkets()

        // A single request: the fetch fails on the content it gets and does not try again.
        assertEquals(1, server.requests.size)
        assertFalse(result.isSuccess)
    }
}
