/*
 * Converts between the backend filter response and the domain Filters model in both directions.
 * toFilters builds a price range whose selection starts at its full bounds, value filter groups
 * with excluded and scan codes removed, and an optional esizeme scan entry. toProductFiltersQuery
 * goes the other way: it sends a price only when the selection moved, a scan id only when
 * selected, and custom filter ids mapped to their selected value ids.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import android.graphics.Color
import eu.welsalor.mobile.api.enp.model.categories.FilterResponse
import eu.welsalor.mobile.api.enp.model.categories.FilterResponse.FilterEntity
import eu.welsalor.mobile.api.enp.model.categories.GetProductsFiltersQuery
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.productlist.FilterName
import eu.welsalor.mobile.domain.model.productlist.Filters

/**
 * Codes kept out of the value groups; getScan reports their presence as a separate scan entry
 * instead.
 */
private val scanFilterCodes = arrayOf("esizeme")

private val excludedFilterCodes = arrayOf( "color_magento", "sdd")

private fun List<FilterEntity>.withoutExcludedFilters() = filter { filterEntity ->
    val code = filterEntity.code
    code !in excludedFilterCodes + scanFilterCodes
}

/**
 * Maps each custom filter id to the string ids of its selected values, and groups with nothing
 * selected produce no key.
 */
private fun Filters.buildSelectedValues(): Map<Int, Set<String>> {
    val result = mutableMapOf<Int, MutableSet<String>>()
    fillSelectedValues(this, result)
    return result
}

private fun fillSelectedValues(filters: Filters, result: MutableMap<Int, MutableSet<String>>) {
    for (filter in filters.filtersGroup) {
        val customId = filter.id.toCustomId()
        if (customId != null) {
            // getOrPut reuses an existing set, so two groups with the same custom id merge their
            // selections.
            val selectedValues = result.getOrPut(customId) { mutableSetOf() }
            for (value in filter.values) {
                if (value.isSelected) {
                    selectedValues += value.id.toString()
                }
            }
            // Drops the key when its set is still empty, e.g. id 7 with no selected values leaves
            // no key 7.
            result.removeEmptyValueSet(customId)
        }
    }
}

private fun MutableMap<Int, MutableSet<String>>.removeEmptyValueSet(customId: Int) {
    if (this[customId]?.isEmpty() == true) {
        remove(customId)
    }
}

private fun Filters.Id?.toCustomId(): Int? {
    return (this as? Filters.Id.Custom)?.value
}

/**
 * Both bounds must be present, and the selection starts at the full range so toPriceRangeQuery
 * sends nothing until it is narrowed.
 */
private fun FilterResponse.getPriceRange(): Filters.PriceRange {
    val min = priceRange?.min
    val max = priceRange?.max
    return if (min != null && max != null) {
        Filters.PriceRange(
            id = Filters.Id.PriceRange,
            min = min,
            max = max,
            selectedMin = min,
            selectedMax = max
        )
    } else {
        Filters.PriceRange.empty()
    }
}

@Throws(ApiParseException::class)
private fun FilterResponse.getValueFilters(): List<Filters.ValueFilter> {
    // Null entityFilters gives an empty list, and entries lacking an id or name are dropped before
    // toValueFilter could throw for a null id.
    return (entityFilters ?: emptyList())
        .withoutExcludedFilters()
        .filter { filterEntity ->
            filterEntity.id != null && filterEntity.name != null
        }
        .map { filterEntity ->
            filterEntity.toValueFilter(
                valueFilterType = when (filterEntity.code) {
                    "producer" -> Filters.ValueFilter.FilterType.Brand
                    "material_detail" -> Filters.ValueFilter.FilterType.Material
                    "size_enp" -> Filters.ValueFilter.FilterType.Size
                    "color_enp" -> Filters.ValueFilter.FilterType.Color
                    "hierarchy" -> Filters.ValueFilter.FilterType.Category
                    else -> Filters.ValueFilter.FilterType.Other
                }
            )
        }
}

@Throws(ApiParseException::class)
fun FilterEntity.toValueFilter(valueFilterType: Filters.ValueFilter.FilterType): Filters.ValueFilter {
    // A null id throws ApiParseException and a null name becomes an empty string; values missing
    // an id or name are skipped, and distinctBy keeps the first of each repeated id.
    return Filters.ValueFilter(
        id = Filters.Id.Custom(this.id ?: throw ApiParseException("id == null")),
        type = valueFilterType,
        name = FilterName.StringName(name ?: ""),
        values = filterValue.orEmpty().mapNotNull { filterValue ->
            val id = filterValue.id ?: return@mapNotNull null
            val name = filterValue.name ?: return@mapNotNull null
            Filters.ValueFilter.Value(
                id = id,
                name = name,
                color = parseColorFilter(filterValue.color, valueFilterType)
            )
        }.distinctBy { value -> value.id }
    )
}

private fun parseColorFilter(
    color: String?,
    valueFilterType: Filters.ValueFilter.FilterType
): Filters.Color {
    // Colors are parsed only for Color filters; every other type gets None.
    if (color != null && valueFilterType == Filters.ValueFilter.FilterType.Color) {
        // Trim whitespace and ';' from both ends
        var start = 0
        var isTrimmingStart = true

        var end = color.length - 1
        var isTrimmingEnd = true

        // Trims both ends in one loop, each iteration moving each unfinished end by at most one;
        // e.g. "  ;#fff; " ends with start 3 and end 6, giving "#fff".
        while (start <= end && (isTrimmingStart || isTrimmingEnd)) {
            if (isTrimmingStart) {
                val startChar = color[start]

                if (startChar.isWhitespace() || startChar == ';') {
                    start++
                } else {
                    isTrimmingStart = false
                }
            }

            // Rechecked because the start step may have passed end; for ";" start becomes 1 and
            // end stays 0, so the result is empty and maps to None.
            if (isTrimmingEnd && start <= end) {
                val endChar = color[end]

                if (endChar.isWhitespace() || endChar == ';') {
                    end--
                } else {
                    isTrimmingEnd = false
                }
            }
        }

        val trimmedColor = color.subSequence(start, end + 1).toString()
        return when {
            trimmedColor.startsWith("#") -> parseHexColor(trimmedColor)
            trimmedColor == "mix" -> Filters.Color.Mix
            else -> Filters.Color.None
        }
    } else {
        return Filters.Color.None
    }
}

private fun parseHexColor(color: String): Filters.Color {
    return try {
        when {
            // Longer strings go to Color.parseColor unchanged, and any it rejects throw
            // IllegalArgumentException and end as None.
            color.length > 6 -> {
                Filters.Color.Custom(value = Color.parseColor(color))
            }

            // The short form is expanded by doubling each digit, e.g. "#abc" becomes "#aabbcc".
            color.length == 4 -> {
                Filters.Color.Custom(
                    value = Color.parseColor(
                        "#${color[1]}${color[1]}${color[2]}${color[2]}${color[3]}${color[3]}"
                    )
                )
            }

            else -> {
                // Lengths 1 to 3, 5 and 6, such as "#abcde", give no color.
                Filters.Color.None
            }
        }
    } catch (ignore: IllegalArgumentException) {
        Filters.Color.None
    }
}

/**
 * Only the presence of an esizeme entry matters; the entity's fields are not read and the scan is
 * built with its default constructor.
 */
private fun FilterResponse.getScan(): Filters.EsizeMeScan? {
    return entityFilters
        ?.firstOrNull { filter -> filter.code == "esizeme" }
        ?.let { filterEntity ->
            Filters.EsizeMeScan()
        }
}

/**
 * A scan is queried only when it exists, has an id and is selected.
 */
private fun Filters.EsizeMeScan?.toScanQuery(): GetProductsFiltersQuery.EsizeMeScan? {
    if (this == null) return null
    val id = scanId
    return if (id != null && isSelected) {
        GetProductsFiltersQuery.EsizeMeScan(id.value)
    } else {
        null
    }
}

private fun Filters.PriceRange.toPriceRangeQuery(): GetProductsFiltersQuery.PriceRange? {
    // Sends the selection only when it differs from the bounds, e.g. bounds 10 to 100 with
    // selectedMin 20 give min 20 and max 100.
    return if (this.min != this.selectedMin || this.max != this.selectedMax) {
        return GetProductsFiltersQuery.PriceRange(
            min = this.selectedMin,
            max = this.selectedMax
        )
    } else {
        null
    }
}

@Throws(ApiParseException::class)
fun FilterResponse.toFilters(): Filters {
    return Filters(
        priceRange = getPriceRange(),
        filtersGroup = getValueFilters(),
        esizeMeScan = getScan()
    )
}

fun Filters.toProductFiltersQuery(): GetProductsFiltersQuery {
    return GetProductsFiltersQuery(
        price = priceRange.toPriceRangeQuery(),
        esizeme = esizeMeScan.toScanQuery(),
        parameters = buildSelectedValues()
    )
}
