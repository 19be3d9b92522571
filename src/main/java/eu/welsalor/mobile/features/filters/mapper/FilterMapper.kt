/*
 * Turns domain filter and sorting data into the filter screen's state list, along with the smaller
 * converters this needs for values, sorting options, price ranges, EsizeMe scans and display
 * names. toFilterList drives the process: it adds an optional sorting entry, then one multi-select
 * for each non-empty filter group, then inserts the price range. Display names prefer the
 * server-given text and fall back to a per-type resource string.
 */
package eu.welsalor.mobile.features.filters.mapper

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.productlist.FilterName
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Filters.ValueFilter.FilterType
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.features.filters.model.FiltersState
import eu.welsalor.mobile.features.filters.model.Name
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * Filters keep their order: sorting first, then value groups in source order, with the price range
 * inserted afterwards. The returned state always starts with isChanged set to false.
 */
internal fun Filters.toFilterList(
    currency: Currency,
    sorting: Sorting?,
    recommendedBrands: List<RecommendedBrand>?,
): FiltersState {
    val filters: MutableList<Filter> = mutableListOf()

    // Built once here and passed to every group, but only Size filters use it.
    val esizeMe: FilterValue.Selectable.EsizeMe? = esizeMeScan?.toEsizeMe()

    // Sorting is left out when it is null or has no options, so the screen shows no empty sorting
    // entry.
    if (sorting != null && sorting.values.isNotEmpty()) {
        filters.add(sorting.toSortingFilter())
    }

    // Groups with no values are dropped before mapping, so no empty multi-select reaches the
    // screen.
    this.filtersGroup
        .filter { valueFilter -> valueFilter.values.isNotEmpty() }
        .forEach { valueFilter ->
            filters.add(
                valueFilter.toMultiSelect(
                    esizeMe = esizeMe,
                    recommendedBrands = recommendedBrands
                )
            )
        }

    if (this.priceRange != Filters.PriceRange.EMPTY) {
        // Price range goes before the first list filter, or at the top when there is none
        val index = filters.indexOfFirst { filter -> filter is Filter.MultiSelect.List }

        // Example: with [Sorting, Size, List(Color)], the index is 2, giving [Sorting, Size,
        // Price, Color]. With no List entry, the index is 0, so the price range lands even above
        // sorting.
        filters.add(
            if (index == -1) {
                0
            } else {
                index
            },
            priceRange.toPriceRange(currency = currency)
        )
    }

    return FiltersState(list = filters, isChanged = false)
}

/**
 * Scans start in the loading state and hold only the selected scan id. Full scan entries come from
 * toScan and toScans.
 */
internal fun Filters.EsizeMeScan.toEsizeMe() = FilterValue.Selectable.EsizeMe(
    id = FilterValue.Id.Item.EsizeMe,
    name = Name.ResourceName(TranslationStrings.filterEsizeMe),
    isSelected = isSelected,
    scans = FilterValue.Selectable.EsizeMe.Scans.LoadingScans(selectedId = scanId)
)

internal fun EsizeMeScan.toScan(): FilterValue.Selectable.EsizeMe.Scan =
    FilterValue.Selectable.EsizeMe.Scan(id = scanId, name = name)

internal fun List<EsizeMeScan>.toScans(): List<FilterValue.Selectable.EsizeMe.Scan> =
    this.map { scan -> scan.toScan() }

/**
 * The filter type picks the variant. Size can get the EsizeMe entry, Brand is sorted and gets
 * recommendations, and every other type becomes a plain list.
 */
internal fun Filters.ValueFilter.toMultiSelect(
    esizeMe: FilterValue.Selectable.EsizeMe?,
    recommendedBrands: List<RecommendedBrand>?
): Filter.MultiSelect {
    return when (this.type) {
        FilterType.Size -> Filter.MultiSelect.Size(
            id = id,
            name = getFilterName(),
            values = if (esizeMe == null) {
                values.toSelectables()
            } else {
                // The EsizeMe entry always comes first, ahead of the size values.
                listOf(esizeMe) + values.toSelectables()
            },
        )

        FilterType.Brand -> {
            // The cast to StringName holds because toSelectable always builds StringName names.
            // Sorting ignores case, so "adidas" and "Boss" sort as a, b.
            val brands = values
                .map { value -> value.toSelectable() }
                .sortedBy { value -> (value.name as Name.StringName).value.lowercase() }

            Filter.MultiSelect.Brands(
                id = id,
                name = getFilterName(),
                values = brands,
                recommended = recommendedBrands?.matchRecommendedBrands(brands)
                    ?: emptyList(),
            )
        }

        else -> Filter.MultiSelect.List(
            id = id,
            name = getFilterName(),
            values = values.toSelectables()
        )
    }

}

//Filters out all brands that does not exist on the basic filter list and matches recommended brands with the same brand in
//the basic filters list
private fun List<RecommendedBrand>.matchRecommendedBrands(brandsValues: List<FilterValue.Selectable>): List<FilterValue.Selectable.Imaged> {
    // The result follows the order of the recommended list, not the alphabetical brand order. Each
    // match copies isSelected from the filter value, so a brand chosen in the main list also shows
    // as selected here.
    return this.mapNotNull { brand ->
        brandsValues.firstOrNull { value -> (value.id as? FilterValue.Id.Item.Number)?.value == brand.id.value }
            ?.let { value ->
                FilterValue.Selectable.Imaged(
                    id = FilterValue.Id.Item.Number(brand.id.value),
                    name = Name.StringName(value = brand.producer),
                    isSelected = value.isSelected,
                    imageUrl = brand.imageUrl,
                )
            }
    }
}

/**
 * selectedId and defaultId are built with the same mapping as the values, so they match the ids of
 * entries in the list.
 */
internal fun Sorting.toSortingFilter() = Filter.SingleSelect.Sorting(
    id = Filters.Id.Sort,
    name = Name.ResourceName(TranslationStrings.filterSorting),
    values = values.map { sorting: SortingValue -> sorting.toSorting() },
    selectedId = selected.toSorting().id,
    defaultId = default.toSorting().id
)


/**
 * Remote options use the server id and display name, while local options use their enum name as
 * the id and a translated label.
 */
private fun SortingValue.toSorting(): FilterValue.SingleSelect.Sorting = when (this) {
    is SortingValue.Remote -> FilterValue.SingleSelect.Sorting(
        id = FilterValue.Id.Item.Text(value = id),
        name = Name.StringName(value = displayName)
    )

    is SortingValue.Local -> this.toLocalSorting()
}

private fun SortingValue.Local.toLocalSorting(): FilterValue.SingleSelect.Sorting =
    FilterValue.SingleSelect.Sorting(
        id = FilterValue.Id.Item.Text(value = name),
        name = Name.ResourceName(getSortingResId())
    )

private fun List<Filters.ValueFilter.Value>.toSelectables(): List<FilterValue.Selectable> =
    this.map { value: Filters.ValueFilter.Value -> value.toSelectable() }

/**
 * The color decides the variant: None gives a plain named value, while Mix and Custom give a
 * colored value that carries the color. Ids are wrapped as numbers in both cases, which
 * matchRecommendedBrands relies on.
 */
internal fun Filters.ValueFilter.Value.toSelectable(): FilterValue.Selectable = when (this.color) {
    Filters.Color.None -> FilterValue.Selectable.Named(
        id = FilterValue.Id.Item.Number(value = id),
        name = Name.StringName(value = name),
        isSelected = isSelected,
    )

    Filters.Color.Mix, is Filters.Color.Custom -> FilterValue.Selectable.Colored(
        id = FilterValue.Id.Item.Number(value = id),
        name = Name.StringName(value = name),
        isSelected = isSelected,
        color = color
    )
}

/**
 * The full range is min to max, and the selection is selectedMin to selectedMax. Only the currency
 * symbol is passed on.
 */
internal fun Filters.PriceRange.toPriceRange(currency: Currency) = Filter.Range.PriceRange(
    id = this.id,
    name = Name.ResourceName(TranslationStrings.filterPrice),
    range = FilterValue.PriceRange(
        start = this.min,
        endInclusive = this.max,
    ),
    selected = FilterValue.PriceRange(
        start = this.selectedMin,
        endInclusive = this.selectedMax
    ),
    currency = currency.symbol
)

/**
 * Each local sorting option maps to its own translated label.
 */
private fun SortingValue.Local.getSortingResId(): Int {
    return when (this) {
        SortingValue.Local.Default -> TranslationStrings.sortingDefault
        SortingValue.Local.PriceAscending -> TranslationStrings.sortingPriceAscending
        SortingValue.Local.PriceDescending -> TranslationStrings.sortingPriceDescending
        SortingValue.Local.AlphabeticallyAscending -> TranslationStrings.sortingAlphabeticallyAscending
        SortingValue.Local.AlphabeticallyDescending -> TranslationStrings.sortingAlphabeticallyDescending
        SortingValue.Local.DateAscending -> TranslationStrings.sortingDateAscending
        SortingValue.Local.DateDescending -> TranslationStrings.sortingDateDescending
        SortingValue.Local.AmountAscending -> TranslationStrings.sortingAmountAscending
        SortingValue.Local.AmountDescending -> TranslationStrings.sortingAmountDescending
    }
}

/**
 * Only these five types have a fallback text, and any other type throws IllegalArgumentException.
 * This is reached only when a filter has no StringName name.
 */
internal fun FilterType.getTypeName(): Name {
    val stringRes = when (this) {
        FilterType.Size -> Name.ResourceName(TranslationStrings.filterSize)
        FilterType.Brand -> Name.ResourceName(TranslationStrings.filterBrand)
        FilterType.Color -> Name.ResourceName(TranslationStrings.filterColor)
        FilterType.Gender -> Name.ResourceName(TranslationStrings.filterGender)
        FilterType.OrderStatus -> Name.ResourceName(TranslationStrings.filterOrderStatus)
        else -> throw IllegalArgumentException("Add text for filter type: $this")
    }

    return stringRes
}

/**
 * Only a StringName converts, and any other FilterName gives null, which sends getFilterName to
 * the type-based name.
 */
internal fun FilterName.toName(): Name? = when (this) {
    is FilterName.StringName -> Name.StringName(this.text)
    else -> null
}

/**
 * The server-given name wins, for example a filter named "Material" keeps that text. Without such
 * a name, the type's resource string is used.
 */
internal fun Filters.ValueFilter.getFilterName(): Name = name.toName() ?: type.getTypeName()
