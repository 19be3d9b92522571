/*
 * Checks that ProductsDataSourceFactory, given a Regular bundle for category 5, creates a
 * PageKeyedDataSource that fetches page 1 on loadInitial and the requested key on loadAfter. The
 * source passes each page's products and next key to the paging callbacks. A fake repository
 * records every page asked for and returns two products numbered from that page. A TestScope runs
 * the loads and is advanced until idle before each check. The count callback and the isLoading
 * LiveData set in the bundle are checked as well. Every other collaborator is a proxy that throws
 * on any call.
 */
package eu.welsalor.mobile.features.products.list.datasource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.ProductsWithPage
import eu.welsalor.mobile.domain.model.products.ShareLink
import eu.welsalor.mobile.features.products.list.listview.ProductFetchingState
import eu.welsalor.mobile.features.products.list.utils.ElapsedRealtimeClock
import eu.welsalor.mobile.features.products.list.utils.ExecuteWithMinDelay
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A category's products are loaded page by page, with the count reported to the list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsDataSourceFactoryTest {

    /**
     * Only the id varies, and it is used for both the product and parent id; the test reads
     * nothing but productId.
     */
    private fun product(id: Int) = ListProduct.Simple(
        offerId = null, productId = ProductId(id), parentProductId = ParentProductId(id),
        prices = ProductPrices(null, ProductPrice.Regular(Money(1999)), null), displayName = "Product $id",
        images = emptyList(), thumbnails = emptyMap(), stickers = emptyList(), isFavorite = false,
        shareLink = ShareLink.Unavailable, skuOrPartNumber = null, isAvailable = true, canBeAddedToCart = true,
        sizes = emptyList(), brand = null, ean = null, color = null, categoryId = 5, categoryName = null,
        categoryRoute = null, categoryPath = null,
    )

    /**
     * Page numbers in the order requested; expected to end as [1, 2].
     */
    private val requestedPages = mutableListOf<Int>()

    /**
     * Every member except getPaginatedProducts goes to a throwing proxy, so a call to any other
     * member fails the test and names that member.
     */
    private val repository = object : ProductDataSource by unused() {
        override suspend fun getPaginatedProducts(
            categoryId: Long, page: Int, filters: Filters?, sortingValue: SortingValue?, redirectCount: Int,
        ): Result<ProductsWithPage> {
            requestedPages += page
            // Page p yields products p*10+1 and p*10+2, so page 1 gives 11 and 12, and page 2
            // gives 21 and 22. With totalPages = 2, the test expects next key 2 after page 1 and
            // no key after page 2.
            return Result.success(
                ProductsWithPage(
                    products = listOf(product(page * 10 + 1), product(page * 10 + 2)),
                    totalProductCount = ProductCount(4),
                    totalPages = 2,
                ),
            )
        }
    }

    @Test
    fun firstAndSecondPagesOfACategory() {
        // The unconfined dispatcher starts launched loads eagerly, and advanceUntilIdle finishes
        // anything still queued.
        val scope = TestScope(UnconfinedTestDispatcher())
        // Gets one entry per productListCallback call; two are expected, one per page.
        val counts = mutableListOf<Result<ProductCount>>()
        val isLoading = MutableLiveData<Boolean>()
        val analytics = object : AnalyticsTracker {
            override fun track(event: AnalyticsEvent) = Unit
            override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
        }
        // The StringResources proxy throws if it is used, so this load path must not read strings.
        val factory = ProductsDataSourceFactory(
            ExecuteWithMinDelay(ElapsedRealtimeClock()), repository, unused<StringResources>(), CategoryTracker(analytics),
        )
        factory.setProductsDataSourceBundle(
            ProductsDataSourceBundle.Regular(
                categoryId = CategoryId(5), creativeName = "Shoes", filters = null, initialLoad = isLoading,
                productFetchingState = MutableLiveData<ProductFetchingState>(), sortingValue = null,
                productListCallback = { counts += it }, emptyInitialLoadCallback = {}, coroutineScope = scope,
                personalizationData = null,
            ),
        )
        // create() is typed as a general DataSource, so it is cast to call loadInitial and
        // loadAfter directly.
        @Suppress("UNCHECKED_CAST")
        val source = factory.create() as PageKeyedDataSource<Int, ListProduct>

        var firstPage: List<ListProduct> = emptyList()
        var nextKey: Int? = null
        // Requested load size 20, placeholders off.
        source.loadInitial(
            PageKeyedDataSource.LoadInitialParams(20, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, ListProduct>() {
                // The overload with position and total forwards to the plain one, so the page and
                // key are captured whichever overload the source calls.
                override fun onResult(data: List<ListProduct>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) =
                    onResult(data, previousPageKey, nextPageKey)
                override fun onResult(data: List<ListProduct>, previousPageKey: Int?, nextPageKey: Int?) {
                    firstPage = data
                    nextKey = nextPageKey
                }
            },
        )
        scope.advanceUntilIdle()
        assertEquals(listOf(11, 12), firstPage.map { it.productId.value })
        assertEquals(2, nextKey)
        // The initial-load LiveData must read false once the first page is in.
        assertEquals(false, isLoading.value)

        var secondPage: List<ListProduct> = emptyList()
        // -1 marks the value as unset, so assertNull below proves that onResult ran and passed
        // null.
        var afterSecond: Int? = -1
        // Asks for key 2, the next key from the first page, with a load size of 20.
        source.loadAfter(
            PageKeyedDataSource.LoadParams(2, 20),
            object : PageKeyedDataSource.LoadCallback<Int, ListProduct>() {
                override fun onResult(data: List<ListProduct>, adjacentPageKey: Int?) {
                    secondPage = data
                    afterSecond = adjacentPageKey
                }
            },
        )
        scope.advanceUntilIdle()
        assertEquals(listOf(21, 22), secondPage.map { it.productId.value })
        assertNull(afterSecond)
        // The repository was hit exactly twice, for pages 1 and 2 in that order.
        assertEquals(listOf(1, 2), requestedPages)
        assertEquals(2, counts.size)
    }

    /**
     * Builds a JDK dynamic proxy of interface T in which every method throws with its name; it
     * works only for interfaces, because Proxy cannot implement classes.
     */
    private inline fun <reified T : Any> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            error("not used: ${m.name}")
        } as T
}
