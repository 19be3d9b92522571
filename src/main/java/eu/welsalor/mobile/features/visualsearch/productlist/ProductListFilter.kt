/*
 * Narrows a product list to those matching a Filters state, such as one built by
 * ProductFilterFactory. applyFilters collects every color and gender group and the selected names
 * of the first size and brand groups, then applies price, size, brand, color and gender steps in
 * turn. Each step returns its input unchanged when nothing is chosen for it, so untouched default
 * filters keep every product.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.getSelectedValues
import eu.welsalor.mobile.domain.model.products.ListProduct

class ProductListFilter {

    fun applyFilters(
        filters: Filters,
        products: List<ListProduct>,
    ): List<ListProduct> {

        // Color and gender keep every group of their type, while size and brand below read only
        // the first matching group.
        val colorFilters = filters.filtersGroup.filter { it.type == Filters.ValueFilter.FilterType.Color }
        val genderFilters = filters.filtersGroup.filter { it.type == Filters.ValueFilter.FilterType.Gender }
        val sizeFilters = filters.filtersGroup.firstOrNull { it.type == Filters.ValueFilter.FilterType.Size }?.let {
            it.getSelectedValues()
        }.orEmpty()
        val brandFilters = filters.filtersGroup.firstOrNull { it.type == Filters.ValueFilter.FilterType.Brand }?.let {
            it.getSelectedValues()
        }.orEmpty()

        val filtered = products
            .filterByPrice(filters.priceRange)
            .filterBySizes(sizeFilters)
            .filterByBrands(brandFilters)
            .filterByColors(colorFilters)
            .filterByGenders(genderFilters)

        return filtered
    }

    private fun List<ListProduct>.filterByGenders(genderFilters: List<Filters.ValueFilter>) = this.filter { product ->
        val selectedGenderOptions = genderFilters.flatMap { it.values }.takeIf { !it.noneSelected() }?.filter { it.isSelected }?.map { it.name }.orEmpty()

        if (selectedGenderOptions.isEmpty()) {
            return@filter true
        }

        // Products without full details carry no gender and are always kept
        product !is ListProduct.Full || selectedGenderOptions.contains(product.product.gender)
    }

    private fun List<ListProduct>.filterByColors(colorFilters: List<Filters.ValueFilter>) = this.filter { product ->
        val selectedColors = colorFilters.flatMap { it.values }.takeIf { !it.noneSelected() }?.filter { it.isSelected }?.map { it.name }.orEmpty()

        if (selectedColors.isEmpty()) {
            return@filter true
        }

        // Once any color is selected, products with a null color are dropped.
        selectedColors.contains(product.color)
    }

    /**
     * Products with a null brand are dropped whenever a brand is selected.
     */
    private fun List<ListProduct>.filterByBrands(brandFilters: List<String>) = this.takeIf { brandFilters.isNotEmpty() }?.filter { product ->
        brandFilters.contains(product.brand)
    } ?: this

    private fun List<ListProduct>.filterBySizes(sizeFilters: List<String>) = this.takeIf { sizeFilters.isNotEmpty() }?.filter { product ->
        product.sizes.any { it in sizeFilters }
    } ?: this

    /**
     * Both bounds are inclusive and in whole units. For example, with a range of 20–50, a price of
     * 5099 becomes 50 and is kept, while 5100 becomes 51 and is dropped.
     */
    private fun List<ListProduct>.filterByPrice(priceFilters: Filters.PriceRange) = this.takeIf { !priceFilters.isFullRange() }?.filter { product ->
        (product.prices.effectivePrice.money.value / 100) <= priceFilters.selectedMax &&
                (product.prices.effectivePrice.money.value / 100) >= priceFilters.selectedMin
    } ?: this

    private fun List<Filters.ValueFilter.Value>.noneSelected(): Boolean = this.none { it.isSelected }

    private fun Filters.PriceRange.isFullRange(): Boolean = this.min == this.selectedMin && this.max == this.selectedMax

    private fun <T> List<T>?.orEmpty(): List<T> = this ?: emptyList()
}
