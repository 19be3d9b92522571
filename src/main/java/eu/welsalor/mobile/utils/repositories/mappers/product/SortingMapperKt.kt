/*
 * Turns a sorting choice into sort parameter text. Local choices map to fixed keys, with "-"
 * marking descending. Remote choices pass their id. Null, or any other local value, gives null.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.domain.model.productlist.SortingValue

fun SortingValue?.toSortValue(): String? =
    when (this) {
        is SortingValue.Local ->
            when (this) {
                SortingValue.Local.PriceAscending -> "price"
                SortingValue.Local.PriceDescending -> "-price"
                SortingValue.Local.AlphabeticallyAscending -> "name"
                SortingValue.Local.AlphabeticallyDescending -> "-name"
                else -> null
            }

        is SortingValue.Remote -> id
        else -> null
    }
