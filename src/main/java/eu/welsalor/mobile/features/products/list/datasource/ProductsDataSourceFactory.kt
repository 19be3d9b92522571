/*
 * Paging DataSource.Factory that turns the most recently set bundle into a page-keyed source of
 * ListProduct with Int keys. setProductsDataSourceBundle must run before create(), because the
 * bundle is lateinit. Each create() builds a new source from the current bundle and keeps it, so
 * getDataSource() returns it.
 */
package eu.welsalor.mobile.features.products.list.datasource

import androidx.paging.DataSource
import eu.welsalor.mobile.domain.data.products.ProductDataSource as ProductRepository
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.products.list.utils.ExecuteWithMinDelay
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.CategoryTracker

class ProductsDataSourceFactory(
    private val executeWithMinDelay: ExecuteWithMinDelay,
    private val productRepository: ProductRepository,
    private val stringResources: StringResources,
    private val trackProductListLoaded: CategoryTracker,
) : DataSource.Factory<Int, ListProduct>() {

    /**
     * Read on every create(); reading it before setProductsDataSourceBundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productsDataSourceBundle: ProductsDataSourceBundle

    // Last data source built by create(); null until the first call
    private var dataSource: BasePageKeyedDataSource<Int, ListProduct>? = null

    /**
     * Paging calls this whenever it needs a fresh source, such as after invalidation. The new
     * instance replaces the stored one, so getDataSource() tracks only the latest.
     */
    override fun create(): DataSource<Int, ListProduct> {
        val dataSource = createDataSource(productsDataSourceBundle)
        this.dataSource = dataSource
        return dataSource
    }

    /**
     * Sources already built keep their old bundle; a new bundle takes effect only at the next
     * create().
     */
    fun setProductsDataSourceBundle(productsDataSourceBundle: ProductsDataSourceBundle) {
        this.productsDataSourceBundle = productsDataSourceBundle
    }

    /**
     * Exhaustive when on the sealed type, and both branches yield a BasePageKeyedDataSource.
     */
    private fun createDataSource(productsDataSourceBundle: ProductsDataSourceBundle): BasePageKeyedDataSource<Int, ListProduct> =
        when (productsDataSourceBundle) {
            is ProductsDataSourceBundle.Regular -> createRegularDataSource(
                productsDataSourceBundle
            )
            is ProductsDataSourceBundle.Search -> createSearchDataSource(
                productsDataSourceBundle
            )
        }

    private fun createRegularDataSource(
        bundle: ProductsDataSourceBundle.Regular
    ) = ProductDataSource(
        bundle,
        executeWithMinDelay,
        productRepository,
        trackProductListLoaded
    )

    /**
     * Unlike the regular source, the search source also receives stringResources.
     */
    private fun createSearchDataSource(
        bundle: ProductsDataSourceBundle.Search
    ) = SearchProductDataSource(
        bundle,
        executeWithMinDelay,
        productRepository,
        stringResources,
        trackProductListLoaded
    )

    /**
     * Returns whatever create() built last, even if Paging has since replaced it, and null before
     * any create().
     */
    fun getDataSource(): BasePageKeyedDataSource<Int, ListProduct>? {
        return dataSource
    }
}
