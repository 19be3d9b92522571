/*
 * Drives SearchViewModel with hand-made fakes for the product data source, navigator, analytics
 * and string resources, then reads what each fake recorded. The data source is a dynamic proxy
 * that logs each call's method name and first argument in asked. This lets a test tell whether a
 * query went to the part-number lookup or to the text search. Navigation requests and analytics
 * events are collected in requests and events. Each test swaps the main dispatcher for an
 * unconfined test dispatcher and restores it afterwards. Launched coroutines therefore run at
 * once, and the state flows hold their result as soon as the call returns.
 */
package eu.welsalor.mobile.features.products.search

import android.app.Application
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.products.SubAggregation
import eu.welsalor.mobile.domain.usecase.products.GetProductByPartNumberUseCase
import eu.welsalor.mobile.domain.usecase.products.GetSingleProductFromSubAggregation
import eu.welsalor.mobile.domain.usecase.products.SearchProducts
import eu.welsalor.mobile.features.products.search.tracker.SearchTracker
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearchedProducts
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.SearchContentTracker
import eu.welsalor.mobile.tracking.SearchQueryTracker
import eu.welsalor.mobile.tracking.SearchTermTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.utils.result.Result
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A 13-digit query is looked up as a part number, not searched; a text query is searched and
 * a result group opens the searched list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    /**
     * One entry per data-source call, pairing the method name with its first argument. Tests
     * compare the whole list, so an extra or missing call fails them.
     */
    private val asked = mutableListOf<Pair<String, Any?>>()
    /**
     * Each request passed to navigate, in call order.
     */
    private val requests = mutableListOf<NavigationRequest>()
    /**
     * Each event passed to track, whether it came from the query tracker or from the search term
     * and content trackers.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    // getProduct fails as the server does for an unknown part number; searchProducts finds one group.
    private val products = Proxy.newProxyInstance(
        ProductDataSource::class.java.classLoader, arrayOf(ProductDataSource::class.java),
    ) { _, method, args ->
        asked += method.name to args[0]
        // The answer depends on the method name. getProduct fails with a server 404, which the
        // part-number test expects to end in the no-results state. searchProducts returns one
        // Category group, "Sneakers", with 3 results out of a total of 3. Any other method throws,
        // so an unexpected call fails the test.
        when (method.name) {
            "getProduct" -> Result.failure<Any>(RequestFailureException.Server(404))
            "searchProducts" -> Result.success(
                ProductAggregation(
                    subAggregations = listOf(SubAggregation(7, "Sneakers", "", 3, AggregationType.Category)),
                    totalSize = ProductCount(3),
                ),
            )
            else -> error("not used: ${method.name}")
        }
    } as ProductDataSource

    /**
     * Only navigate records anything. navigateForResult throws because no test expects it, and the
     * other members do nothing.
     */
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) { requests += request }
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest): NavigationResult = error("not used")
    }

    /**
     * Events are recorded; consent updates are ignored.
     */
    private val analytics = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { events += event }
        override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
    }

    /**
     * Any id and any arguments give "Categories", so every string the view model asks for reads
     * the same.
     */
    private val strings = object : StringResources {
        override fun getString(stringId: Int, vararg formatArgs: Any) = "Categories"
    }

    /**
     * Builds a fresh view model from the fakes. The same products proxy backs the search, the
     * part-number lookup and the single-product use case, so all their data-source calls land in
     * asked.
     */
    private fun viewModel() = SearchViewModel(
        SearchProducts(products, SearchQueryTracker(analytics)),
        NavigateToSearchedProducts(navigator),
        OpenProductDetailsScreen(navigator),
        GetProductByPartNumberUseCase(products),
        GetSingleProductFromSubAggregation(products),
        strings,
        SearchTracker(SearchTermTracker(analytics), SearchContentTracker(analytics)),
        OpenCategoriesUseCase(navigator),
    )

    /**
     * Makes the main dispatcher unconfined so viewModelScope work finishes inside each call.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the main dispatcher so later tests do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun thirteenDigitsAreLookedUpAsAPartNumber() {
        val viewModel = viewModel()

        viewModel.onSearchRequested("5901234567890")

        // "5901234567890" has 13 digits, so the test expects only getProduct to be called, with
        // the query wrapped in PartNumber, and no search at all.
        assertEquals(listOf("getProduct" to PartNumber("5901234567890")), asked)
        // The proxy's 404 for getProduct is expected to set noResultsState to true.
        assertTrue(viewModel.noResultsState.value)
    }

    @Test
    fun textQueryIsSearchedAndAGroupOpensTheSearchedList() {
        val viewModel = viewModel()

        // "running shoe1" holds letters and a digit, so it is not treated as a part number and
        // goes to searchProducts as typed.
        viewModel.onSearchRequested("running shoe1")
        // The test reads the group from position 1 of the result items and casts it to
        // SearchItem.Result. A change in how the list is laid out fails here.
        val result = viewModel.searchResultItems.value!![1] as SearchItem.Result
        viewModel.onItemClicked(result)

        assertEquals(listOf("searchProducts" to "running shoe1"), asked)
        // single() requires exactly one navigation request. Its query carries the group's name and
        // count from the proxy's aggregation: "Sneakers" and 3.
        val query = (requests.single() as NavigationRequest.Main.Tab.SearchedProductListScreen).query
        assertEquals("Sneakers" to 3, query.subAggregationName to query.searchResultCount)
        // The typed query, then the search term and its result list once a group is opened.
        assertEquals(3, events.size)
    }
}
