/*
 * Orders list products by regular price, ascending or descending, and returns the input unchanged
 * for any other local sort value.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.ListProduct

class ProductSorter {

    fun sortProducts(products: List<ListProduct>, sortType: SortingValue.Local): List<ListProduct> {
        // An empty list is returned as is, with no copy made.
        if (products.isEmpty()) return products

        return when (sortType) {
            SortingValue.Local.PriceDescending -> products.sortedByDescending { it.getPriceForSorting() }
            SortingValue.Local.PriceAscending -> products.sortedBy { it.getPriceForSorting() }
            else -> products
        }
    }

    /**
     * Only the regular price's money value is compared; the sorts are stable, so products with
     * equal prices keep their input order.
     */
    private fun ListProduct.getPriceForSorting(): Int =
        prices.regularPrice.money.value
}
