package eu.welsalor.mobile.features.products.list

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import kotlinx.parcelize.Parcelize

/**
 * Parameters for products list screen.
 */
sealed class ProductListScreenArgs : Parcelable {
    /**
     * Parameters to show a list of products for given search query.
     */
    @Parcelize
    data class Search(
        val query: SearchProductsQuery,
    ) : ProductListScreenArgs()

    /**
     * Parameters to show a list of products for given category.
     */
    @Parcelize
    data class Subcategory(
        val categoryId: CategoryId,
        val name: String,
        val creativeName: String?,
        val personalizationData: PersonalizationData?,
    ) : ProductListScreenArgs()
}
