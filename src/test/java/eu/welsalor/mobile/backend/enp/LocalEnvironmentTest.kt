/*
 * Checks, under Robolectric with a plain Application, that Laboratory environment options move the
 * ENP, MDM and BelneTra Retrofit base URLs from the release variant's hosts to the local
 * ShopServer. It also checks that the ENP APIs then return the server's data from
 * stubs/server/catalogue.json. The tests share one ApiConfigurationImpl, the auth store and the
 * in-memory laboratory. Options set or tokens saved during a test are seen by any Retrofit built
 * afterwards.
 */
package eu.welsalor.mobile.backend.enp

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.api.enp.carts.CartApi
import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi
import eu.welsalor.mobile.api.enp.model.authentication.AuthorizationBody
import eu.welsalor.mobile.api.enp.model.carts.AddProductToCartRequest
import eu.welsalor.mobile.api.enp.model.carts.PromoCodeRequest
import eu.welsalor.mobile.api.enp.model.categories.CategoryTreeQuery
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi
import eu.welsalor.mobile.backend.enp.internal.EnpConverterFactoryProvider
import eu.welsalor.mobile.backend.enp.internal.EnpMoshiFactory
import eu.welsalor.mobile.backend.enp.internal.EnpRequestInterceptor
import eu.welsalor.mobile.backend.enp.internal.EnpRetrofitBuilderProvider
import eu.welsalor.mobile.backend.enp.internal.EnpRetrofitFactory
import eu.welsalor.mobile.backend.mdm.MdmBackendConfig
import eu.welsalor.mobile.backend.network.belnetra.BelneTraBackendConfig
import eu.welsalor.mobile.backend.network.belnetra.internal.BelneTraModule
import eu.welsalor.mobile.featureflags.environment.BelneTraEnvironment
import eu.welsalor.mobile.backend.mdm.internal.MdmModule
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.featureflags.environment.EnpAndMdmEnvironment
import eu.welsalor.mobile.libraries.variantconfig.release.ReleaseVariantConfig
import eu.welsalor.mobile.utils.result.getOrThrow
import io.mehow.laboratory.FeatureStorage
import io.mehow.laboratory.Laboratory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import server.ShopServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalEnvironmentTest {

    /**
     * The server starts when the test instance is built, and JUnit builds one instance per test.
     * Each test therefore gets its own server, which stopServer closes.
     */
    private val server = ShopServer(File("stubs/server/catalogue.json")).start()
    /**
     * Real Robolectric shared preferences back both the token store and the market config store
     * handed to the config.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val store = AuthPreferencesStore(preferences)
    /**
     * In-memory feature storage starts with every option at its default. The first assertion shows
     * that the default means the release hosts.
     */
    private val laboratory = Laboratory.create(FeatureStorage.inMemory())
    /**
     * The first lambda throws if it is ever called, so no path these tests take may ask for a
     * token retriever. The market config store is built through a lambda.
     */
    private val config = ApiConfigurationImpl(
        { error("no token retriever") }, store,
        { MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi()) }, ReleaseVariantConfig, laboratory,
    )

    /**
     * Builds a new Retrofit on every call, so each call picks up the base URL as it stands after
     * the latest setOptions. By default the client adds EnpRequestInterceptor over the same
     * config.
     */
    private fun enpRetrofit(client: OkHttpClient = OkHttpClient.Builder().addInterceptor(EnpRequestInterceptor(config)).build()) =
        EnpRetrofitFactory.provideEnpRetrofit(
            EnpRetrofitBuilderProvider.provideEnpRetrofitBuilderBase(EnpMoshiFactory.provideEnpMoshi(), EnpConverterFactoryProvider.provideEnpConverterFactory()),
            config,
        ) { client }

    @After
    fun stopServer() = server.close()

    @Test
    fun theLocalEnvironmentPointsEnpAndMdmAtTheStandInServer() = runBlocking {
        // Before any option is set, the ENP base URL is the release variant's apiBaseUrl.
        assertEquals(ReleaseVariantConfig.apiBaseUrl, enpRetrofit().baseUrl().toString())
        laboratory.setOptions(EnpAndMdmEnvironment.Local)
        // The Local option changes the URL only for Retrofit instances built after it, which is
        // why enpRetrofit is called again here.
        assertEquals(server.url + "enp/", enpRetrofit().baseUrl().toString())
        // MDM follows the same EnpAndMdmEnvironment option. Its Retrofit points at the server's
        // mdm/ path without a further setOptions call.
        val mdm = MdmModule.createRetrofit(MdmBackendConfig(store, ReleaseVariantConfig, laboratory), Retrofit.Builder()) { OkHttpClient() }
        assertEquals(server.url + "mdm/", mdm.baseUrl().toString())
        val belneTra = BelneTraBackendConfig(ReleaseVariantConfig, laboratory)
        // BelneTra has its own flag. While only the ENP/MDM option is Local, its URL is still the
        // release hostUrl plus /belnetra/.
        assertEquals(ReleaseVariantConfig.hostUrl + "/belnetra/", belneTra.baseUrl)
        laboratory.setOptions(BelneTraEnvironment.Local)
        // The config object built before the switch now yields the local URL, so the flag is read
        // after construction and not fixed in it.
        assertEquals(server.url + "belnetra/", BelneTraModule.provideRetrofit(Retrofit.Builder(), { OkHttpClient() }, belneTra).baseUrl().toString())
        // Asks only for level-1 roots, with empty zone and place filters.
        val tree = enpRetrofit().create(CategoriesApi::class.java)
            .getCategoryTree(CategoryTreeQuery.Filter(level = 1, zones = emptyList(), places = emptyList())).getOrThrow()
        // Each pair holds a root's name and the product counts of its child categories, in server
        // order. A root with null children maps to an empty list through orEmpty.
        assertEquals(listOf("Women" to listOf(2, 1), "Men" to listOf(1, 1, 22), "Bags" to listOf(8, 2)),
            tree.map { root -> root.name to root.categories.orEmpty().map { it.productCount } })
        val markets = enpRetrofit().create(MarketConfigApi::class.java).getEnabledMarketConfigs().getOrThrow()
        // Market ids are paired with their website ids, in the order the server returns them.
        assertEquals(listOf("pl" to 104, "cz" to 105), markets.configs.orEmpty().map { it.id to it.websiteId })
    }

    @Test
    fun aCategoryListsItsProductsPageByPage() = runBlocking {
        // Each test sets the option itself, because the laboratory is created fresh per test
        // instance.
        laboratory.setOptions(EnpAndMdmEnvironment.Local)
        val categories = enpRetrofit().create(CategoriesApi::class.java)
        // The call asks for category 1, page 1, with a null third argument. The page reports one
        // page in total, three offers and products 5001 to 5003.
        val first = categories.getProducts(1, 1, null).getOrThrow()
        assertEquals(Triple(1, 3, listOf(5001, 5002, 5003)), Triple(first.pages.count, first.offersCount, first.products.orEmpty().map { it.productId }))
        // Page 2 lies past the single page, and it gives an empty product list rather than a
        // failure.
        assertEquals(emptyList<Any>(), categories.getProducts(1, 2, null).getOrThrow().products)
    }

    @Test
    fun aGuestCartTakesItemsInStockAndAPromoCode() = runBlocking {
        laboratory.setOptions(EnpAndMdmEnvironment.Local)
        // An empty AuthorizationBody yields a guest token. It is saved into the store the shared
        // config holds, where the cart requests built from that config can use it.
        val tokens = enpRetrofit().create(AuthTokenApi::class.java).authenticate(AuthorizationBody()).getOrThrow()
        store.saveAccessToken(tokens.accessToken!!)
        val cart = enpRetrofit().create(CartApi::class.java)
        // Runner Low, black: size 38 has 3 in stock, size 37 none.
        cart.addProductToCart(AddProductToCartRequest(offerId = 500202, quantity = 2)).getOrThrow()
        // Leaving the quantity out still fails for the offer with nothing in stock.
        assertTrue(cart.addProductToCart(AddProductToCartRequest(offerId = 500201)).isFailure)
        // An unknown code fails, and the cart still takes the next code.
        assertTrue(cart.applyPromoCode(PromoCodeRequest("NOPE")).isFailure)
        val priced = cart.applyPromoCode(PromoCodeRequest("SPRING10")).getOrThrow()
        // Two items at 19999 make an items total of 39998, and the accepted code lowers the total
        // by 3999 to 35999.
        assertEquals(2 * 19999 to 2 * 19999 - 3999, priced.itemsTotal to priced.total)
    }
}
