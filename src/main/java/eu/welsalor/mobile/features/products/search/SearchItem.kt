/*
 * Models the list rows: either a header with a title, or a counted, typed result with an id and
 * name.
 */
package eu.welsalor.mobile.features.products.search

import eu.welsalor.mobile.domain.model.products.AggregationType

sealed class SearchItem {

    data class Header(
        val title: String,
    ) : SearchItem()

    data class Result(
        val id: Int,
        val name: String,
        val count: Int,
        val type: AggregationType,
    ) : SearchItem()
}
