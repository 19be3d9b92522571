/*
 * Builds the starting filter and sorting state for a product list, either from the products
 * themselves or by passing earlier choices through. createScreenArgs is the only public entry: it
 * derives a price range from the lowest and highest whole-unit prices, then joins gender, color,
 * size and brand value filters in that order. Each value filter lists distinct values with none
 * selected. Color, gender and size values are sorted by name through the nested comparators, while
 * brand keeps first-seen order. Sorting falls back to three local options with Default selected,
 * and the class holds no state.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.productlist.FilterName
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.translations.TranslationStrings

class ProductFilterFactory {
    /**
     * Also true for an empty collection, so "no values" takes the same path as "all blank". A mix
     * of blank and non-blank entries returns false, and the blank ones are kept as values.
     */
    private fun allBlank(values: Collection<String>): Boolean = values.all { it.isBlank() }

    private fun maxPrice(products: List<ListProduct>): Int {
        // Price is taken in whole units by dividing by 100, for example 1999 gives 19. An empty
        // list yields 0.
        val product = products.maxByOrNull { it.prices.effectivePrice.money.value / 100 }
        return product?.let { it.prices.effectivePrice.money.value / 100 } ?: 0
    }

    private fun minPrice(products: List<ListProduct>): Int {
        val product = products.minByOrNull { it.prices.effectivePrice.money.value / 100 }
        return product?.let { it.prices.effectivePrice.money.value / 100 } ?: 0
    }

    private fun brandFilter(products: List<ListProduct>): Filters.ValueFilter {
        // Null brands are dropped, and toSet removes duplicates while keeping first-seen order.
        // Each value id is its position in that set.
        val brands = products.mapNotNull { it.brand }.toSet()

        // Unlike color and gender, a missing brand still yields a filter, with Id.Empty and no
        // values, so a brand group is always present in filtersGroup.
        if (allBlank(brands)) {
            return Filters.ValueFilter(
                id = Filters.Id.Empty,
                type = Filters.ValueFilter.FilterType.Brand,
                name = FilterName.Unknown,
                values = emptyList(),
            )
        }

        // Brand values are not sorted, so their ids follow the order in which brands first appear
        // in the product list.
        return Filters.ValueFilter(
            id = Filters.Id.Custom(2),
            type = Filters.ValueFilter.FilterType.Brand,
            name = FilterName.Unknown,
            values = brands.mapIndexed { index, brand ->
                Filters.ValueFilter.Value(
                    id = index,
                    name = brand,
                    isSelected = false,
                )
            },
        )
    }

    private fun colorFilter(products: List<ListProduct>): List<Filters.ValueFilter> {
        val colors = products.mapNotNull { it.color }.toSet()

        if (allBlank(colors)) {
            return emptyList()
        }

        // Ids are assigned before sorting, so they no longer match list positions. For example,
        // colors Red then Blue get ids 0 and 1, and the sorted list is Blue(1), Red(0).
        return listOf(
            Filters.ValueFilter(
                id = Filters.Id.Custom(4),
                type = Filters.ValueFilter.FilterType.Color,
                name = FilterName.Unknown,
                values = colors.mapIndexed { index, color ->
                    Filters.ValueFilter.Value(
                        id = index,
                        name = color,
                        isSelected = false,
                    )
                }.sortedWith(ColorValueComparator()),
            ),
        )
    }

    private fun genderFilter(products: List<ListProduct>): List<Filters.ValueFilter> {
        // Only Full products carry a gender. Blank genders are removed here, so the allBlank check
        // below only fires when the set is empty.
        val genders = products
            .filterIsInstance<ListProduct.Full>()
            .filter { !it.product.gender.isBlank() }
            .map { it.product.gender }
            .toSet()

        if (allBlank(genders)) {
            return emptyList()
        }

        return listOf(
            Filters.ValueFilter(
                id = Filters.Id.Custom(3),
                type = Filters.ValueFilter.FilterType.Gender,
                name = FilterName.Unknown,
                values = genders.mapIndexed { index, gender ->
                    Filters.ValueFilter.Value(
                        id = index,
                        name = gender,
                        isSelected = false,
                    )
                }.sortedWith(GenderValueComparator()),
            ),
        )
    }

    private fun priceRange(products: List<ListProduct>): Filters.PriceRange {
        // The selected bounds start equal to min and max, which ProductListFilter treats as a full
        // range and does not filter on.
        val minPrice = minPrice(products)
        val maxPrice = maxPrice(products)

        return Filters.PriceRange(
            id = Filters.Id.PriceRange,
            min = minPrice,
            max = maxPrice,
            selectedMin = minPrice,
            selectedMax = maxPrice
        )
    }

    private fun sizeFilter(products: List<ListProduct>): Filters.ValueFilter {
        // Sizes from all products are pooled and deduplicated.
        val sizes = products.flatMap { it.sizes }.toSet()

        if (allBlank(sizes)) {
            return Filters.ValueFilter(
                id = Filters.Id.Empty,
                type = Filters.ValueFilter.FilterType.Size,
                name = FilterName.Unknown,
                values = emptyList(),
            )
        }

        return Filters.ValueFilter(
            id = Filters.Id.Custom(1),
            type = Filters.ValueFilter.FilterType.Size,
            name = FilterName.Unknown,
            values = sizes.mapIndexed { index, size ->
                Filters.ValueFilter.Value(
                    id = index,
                    name = size,
                    isSelected = false,
                )
            }.sortedWith(SizeValueComparator()),
        )
    }

    fun createScreenArgs(
        products: List<ListProduct>,
        previousFilters: Filters?,
        previousSorting: Sorting?,
    ): FilterScreenArgs.Generated {
        // When previous filters exist they are used as they are, and the products are not read at
        // all. A built group list may lack gender and color, but always has size and brand.
        val filters = previousFilters ?: Filters(
            priceRange = priceRange(products),
            filtersGroup = genderFilter(products) +
                    colorFilter(products) +
                    sizeFilter(products) +
                    brandFilter(products),
            esizeMeScan = null
        )

        val sorting = previousSorting ?: Sorting(
            values = listOf(
                SortingValue.Local.Default,
                SortingValue.Local.PriceAscending,
                SortingValue.Local.PriceDescending,
            ),
            default = SortingValue.Local.Default,
            selected = SortingValue.Local.Default
        )

        // The previous values are forwarded as received, possibly null, next to the resolved
        // filters and sorting.
        return FilterScreenArgs.Generated(
            previousFilters = previousFilters,
            previousSorting = previousSorting,
            confirmationButtonTitle = TranslationStrings.filtersCloseButton,
            filters = filters,
            sorting = sorting,
        )
    }

    /**
     * compareValues falls back to plain String ordering, which is case-sensitive and not numeric:
     * "L" < "M" < "S", but "10" < "9" and "Z" < "a".
     */
    class SizeValueComparator : Comparator<Filters.ValueFilter.Value> {
        override fun compare(o1: Filters.ValueFilter.Value, o2: Filters.ValueFilter.Value): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Same name ordering as SizeValueComparator.
     */
    class ColorValueComparator : Comparator<Filters.ValueFilter.Value> {
        override fun compare(o1: Filters.ValueFilter.Value, o2: Filters.ValueFilter.Value): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    class GenderValueComparator : Comparator<Filters.ValueFilter.Value> {
        override fun compare(o1: Filters.ValueFilter.Value, o2: Filters.ValueFilter.Value): Int {
            return compareValues(o1.name, o2.name)
        }
    }
}
