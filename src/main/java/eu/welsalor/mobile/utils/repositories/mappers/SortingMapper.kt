/*
 * Builds sorting from the API option list. The option flagged default, or else the last one,
 * becomes both the default and the initially selected value.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.sort.SortOptionEntity
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue

fun List<SortOptionEntity>.toSorting(): Sorting {
    // An empty list makes last() throw NoSuchElementException.
    val defaultSort: SortOptionEntity = find { sortOption -> sortOption.isDefault } ?: last()
    val defaultSortingValue: SortingValue.Remote = defaultSort.toSortingValue()
    val sortingValueList: List<SortingValue.Remote> = map<SortOptionEntity, SortingValue.Remote>(SortOptionEntity::toSortingValue)
    return Sorting(
        values = sortingValueList,
        default = defaultSortingValue,
        selected = defaultSortingValue,
    )
}

private fun SortOptionEntity.toSortingValue(): SortingValue.Remote = SortingValue.Remote(
    id = slug,
    displayName = name,
)
