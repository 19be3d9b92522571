/*
 * Checks the barcode lookup view model against a loopback HTTP server, using the real offers API,
 * product repository and mappers. The test records what the view model asks of the navigator and
 * of analytics. Each test builds the view model through viewModel(), then sets or withholds the
 * server's reply and feeds one EAN-13 scan. It then polls until a flow result is recorded or ten
 * seconds pass, and asserts on the recorded navigation requests, flow results, server requests and
 * analytics events. The three cases are a matching offer, an empty offer list and a server that
 * cannot be reached.
 */
package eu.welsalor.mobile.features.scanner

import android.app.Application
import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixlera.sdk.LoopbackServer
import com.journeyapps.barcodescanner.BarcodeResult
import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi
import eu.welsalor.mobile.api.enp.search.SearchApi
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi
import eu.welsalor.mobile.backend.enp.internal.NetworkModule
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.data.products.ProductRepositoryImpl
import eu.welsalor.mobile.data.products.mapper.ProductsMapper
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.usecase.products.GetProductsByCodeUseCase
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.navigation.domain.usecase.ShowScannedProductNotFound
import eu.welsalor.mobile.tracking.ProductsResultTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.utils.repositories.mappers.product.AkeneoNameMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProducerNameMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductAggregationMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductDisplayNameMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductNameMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductListingNameMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductPriceMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.StickerMapper
import eu.welsalor.mobile.utils.repositories.mappers.product.features.ProductFeatureMapper
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A scanned EAN looked up among the product offers of the loopback server opens the product. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProductByBarcodeViewModelTest {

    /**
     * The server's lambda reads this at request time, so a test can set it after viewModel() has
     * built the server and before the scan triggers the lookup.
     */
    private var body = ""
    /**
     * Both request arguments are ignored, so every path gets the same body; the tests check the
     * path afterwards through server.requests.
     */
    private val server = LoopbackServer { _, _ -> body }
    /**
     * Shared by the loader manager and the top-activity holder, and cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val requests = mutableListOf<NavigationRequest>()
    private val results = mutableListOf<NavigationResult>()
    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * Only navigate and setFlowResult record anything; the other calls are no-ops, and
     * navigateForResult throws, so any use of it fails the test.
     */
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) { requests += request }
        override fun setFlowResult(result: NavigationResult) { results += result }
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }
    private val analytics = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
    }

    /**
     * Builds a dynamic proxy for an interface: every call looks up the method's name in answers
     * and returns that value, whatever the arguments, or else throws with the name. For example,
     * the cart feature set below answers false to isAkeneoNameEnabled and throws on any other
     * method. toString, equals and hashCode also go through this handler and throw too.
     */
    private fun <T> unused(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        },
    )

    @After
    fun tearDown() {
        // The unreachable-server test has already closed the server, so the second close is
        // wrapped so that it cannot fail the teardown.
        runCatching { server.close() }
        scope.cancel()
        Dispatchers.resetMain()
    }

    private fun viewModel(): SearchProductByBarcodeViewModel {
        // Installed before anything is built, so work the view model sends to Main runs on the
        // test thread at once.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The JDK's loopback server refuses the raw braces of the JSON filter in the query.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString().replace("{", "%7B").replace("}", "%7D")
            // For example, a query part {"a":1} goes out as %7B"a":1%7D; only the braces are
            // rewritten.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // Only the offers API is built for real, pointed at the loopback server and going through
        // the brace-encoding client.
        val api = RetrofitBuilder.createBuilder(NetworkModule.createMoshi()).client(client).baseUrl(server.baseUrl).build()
            .create(ProductOffersApi::class.java)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the market config is in the preferences before the
        // store below is built from them.
        preferences.edit().putString(
            "PREF_MARKET_CONFIG_JSON",
            """{"id":"pl-1","isEnabled":true,"langCode":"pl","countryCode":"PL","websiteId":1,"maintenance":"none",
               "appVersions":{},"isClubEnabled":true,"isEsizeMeEnabled":false,"phonePrefix":"+48","postCodePattern":"00-000",
               "currencySymbol":"zł","currencyCode":"PLN","ixleraKey":"key","maxCartItemsCount":8}""",
        ).commit()
        val store = MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())
        val images = object : ImageUrlResolver {
            override val baseUrl = "https://img.example/"
            override fun resolveGalleryUrl(gallery: String) = baseUrl + gallery
            override fun resolveGalleryThumbnailUrl(galleryThumbnail: String) = baseUrl + galleryThumbnail
            override fun resolveThumbnailUrl(thumbnail: String) = baseUrl + thumbnail
        }
        val features = object : ProductFeatureMapper {
            override fun mapFeatures(entity: eu.welsalor.mobile.api.enp.model.product.ProductEntity) = emptyList<Nothing>()
            override fun getShortDescription(entity: eu.welsalor.mobile.api.enp.model.product.ProductEntity): String? = null
        }
        val producers = ProducerNameMapper()
        val display = ProductDisplayNameMapper(producers)
        // This proxy answers only the name flag, as false; any other question from the mapper
        // throws.
        val akeneo = AkeneoNameMapper(unused(CartFeatureSet::class.java, "isAkeneoNameEnabled" to false))
        val products = ProductMapper(
            images, features, producers, ProductNameMapper(display, akeneo), ProductListingNameMapper(display, akeneo),
            ProductNameMapper(display, akeneo), StickerMapper(store), ProductPriceMapper(), store,
        )
        // The categories, search and sort APIs are throwing proxies, so a lookup that strays from
        // the offers API fails with a "not used" error.
        val repository = ProductRepositoryImpl(
            unused(CategoriesApi::class.java), api, unused(SearchApi::class.java), unused(SortOptionsApi::class.java),
            products, ProductAggregationMapper(products), ProductsMapper(products),
        )
        return SearchProductByBarcodeViewModel(
            OpenProductDetailsScreen(navigator), ShowError(navigator), GetProductsByCodeUseCase(repository),
            ShowScannedProductNotFound(navigator), CancelNavigation(navigator),
            LoaderManager(ActivityTopHolder(RuntimeEnvironment.getApplication(), scope), scope),
            ProductsResultTracker(analytics, store),
        )
    }

    /**
     * Wraps the EAN in a ZXing result with no raw bytes and no result points, and with no source
     * image.
     */
    private fun scan(ean: String) = BarcodeResult(Result(ean, null, null, BarcodeFormat.EAN_13), null)

    /**
     * Polls every 10 ms. On timeout it returns without failing, so the assertions that follow
     * report what was missed.
     */
    private fun awaitClosed() {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun aKnownEanOpensItsProductAndClosesTheScanner() {
        val vm = viewModel()
        body = """[{"id":501,"name":"Sneaker","product_id":77,"product_parent_id":70,"price_gross":19999,
                   "link":"/p/sneaker-77","add_to_cart":true}]"""
        vm.onBarcodeResult(scan("5901234123457"))
        awaitClosed()

        // single() fails unless exactly one navigation request was made, and the cast fails if it
        // is not the product details screen.
        val opened = requests.single() as NavigationRequest.Main.Tab.ProductDetailsScreen
        // The offer is identified by the JSON "id" 501, not by product_id 77, and it is the first
        // of one result, hence index 0.
        assertEquals(501 to 0, opened.product.offerId.value to opened.productContextData.index)
        // Exactly one HTTP request, and it went to the EAN identifiers endpoint.
        assertEquals("/product-offers/identifiers/eans", server.requests.single().path)
        assertEquals(listOf<NavigationResult>(NavigationResult.Cancelled), results)
        assertEquals(1, events.size)
    }

    @Test
    fun anEanWithNoProductShowsNotFound() {
        val vm = viewModel()
        // An empty offer array: the not-found dialog must be the only navigation.
        body = "[]"
        vm.onBarcodeResult(scan("5901234123457"))
        awaitClosed()

        assertEquals(listOf<NavigationRequest>(NavigationRequest.Dialog.ScannedProductNotFound), requests)
    }

    @Test
    fun aLookupThatCannotReachTheServerShowsTheGenericError() {
        val vm = viewModel()
        // Closed before the scan, so the lookup's request cannot connect.
        server.close()
        vm.onBarcodeResult(scan("5901234123457"))
        awaitClosed()

        assertEquals(
            listOf<NavigationRequest>(NavigationRequest.Dialog.Error(NavigationRequest.Dialog.Error.ErrorMessage.DefaultMessage)),
            requests,
        )
    }
}
