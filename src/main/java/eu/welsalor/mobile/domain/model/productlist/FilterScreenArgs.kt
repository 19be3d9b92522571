/*
 * Describes what opens the filter screen, as one of three parcelable cases, so it can be passed
 * between Android components. Every case carries the filters and sorting chosen earlier, which may
 * be null, plus a button title. The cases differ in what defines the product set: a category id, a
 * search query, or ready-made filters and sorting that the screen receives directly.
 */
package eu.welsalor.mobile.domain.model.productlist

import android.os.Parcelable

import androidx.annotation.StringRes

import eu.welsalor.mobile.domain.model.categories.CategoryId

import kotlinx.parcelize.Parcelize

sealed class FilterScreenArgs : Parcelable {

    abstract val previousFilters: Filters?

    abstract val previousSorting: Sorting?

    abstract val confirmationButtonTitle: Int

    @Parcelize
    data class Generated(
        override val previousFilters: Filters?,
        override val previousSorting: Sorting?,
        override val confirmationButtonTitle: Int,
        val filters: Filters,
        val sorting: Sorting,
    ) : FilterScreenArgs()

    @Parcelize
    data class ProductList(
        override val previousFilters: Filters?,
        override val previousSorting: Sorting?,
        val categoryId: CategoryId,
        @StringRes override val confirmationButtonTitle: Int,
    ) : FilterScreenArgs()

    @Parcelize
    data class Search(
        override val previousFilters: Filters?,
        override val previousSorting: Sorting?,
        @StringRes override val confirmationButtonTitle: Int,
        val searchProductsQuery: SearchProductsQuery,
    ) : FilterScreenArgs()
}
