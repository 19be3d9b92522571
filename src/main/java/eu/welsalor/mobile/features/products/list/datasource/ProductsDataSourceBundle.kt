/*
 * Bundles what a paged product list needs to build its data source, in one of two variants: a
 * category listing or a search. ProductsDataSourceFactory switches on the variant to build either
 * ProductDataSource or SearchProductDataSource, and passes the whole bundle to it. The LiveData
 * holders, callbacks and coroutine scope travel with the bundle, so every source built from one
 * bundle shares them.
 */
package eu.welsalor.mobile.features.products.list.datasource

import androidx.lifecycle.MutableLiveData

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.features.products.list.listview.ProductFetchingState
import eu.welsalor.mobile.utils.result.Result

import kotlinx.coroutines.CoroutineScope

/**
 * Sealed, so the factory's when over Regular and Search needs no else branch, and adding a variant
 * makes that when fail to compile until it is handled.
 */
sealed class ProductsDataSourceBundle {
    /**
     * Category listing: filters, sorting, creativeName and personalization may be null, while the
     * category, both LiveData holders, both callbacks and the scope are required.
     */
    data class Regular(
        val categoryId: CategoryId,
        val creativeName: String?,
        val filters: Filters?,
        val initialLoad: MutableLiveData<Boolean>,
        val productFetchingState: MutableLiveData<ProductFetchingState>,
        val sortingValue: SortingValue?,
        val productListCallback: (Result<ProductCount>) -> Unit,
        val emptyInitialLoadCallback: (Boolean) -> Unit,
        val coroutineScope: CoroutineScope,
        val personalizationData: PersonalizationData?,
    ) : ProductsDataSourceBundle()

    /**
     * Search listing: unlike Regular it has no categoryId or creativeName and instead requires a
     * SearchProductsQuery.
     */
    data class Search(
        val sortingValue: SortingValue?,
        val initialLoad: MutableLiveData<Boolean>,
        val productFetchingState: MutableLiveData<ProductFetchingState>,
        val productListCallback: (Result<ProductCount>) -> Unit,
        val emptyInitialLoadCallback: (Boolean) -> Unit,
        val searchProductsQuery: SearchProductsQuery,
        val coroutineScope: CoroutineScope,
        val filters: Filters?,
        val personalizationData: PersonalizationData?,
    ) : ProductsDataSourceBundle()
}
