/*
 * Models a filter response made of an optional price range and an optional list of filters. Each
 * filter carries its own optional list of values with id, code, name and color. Every property is
 * nullable, and the response adapter leaves an absent price_range or filters key as null.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    @Json(name = "price_range")
    val priceRange: PriceRangeEntity?,
    @Json(name = "filters")
    val entityFilters: List<FilterEntity>?,
) {
    @JsonClass(generateAdapter = true)
    data class PriceRangeEntity(
        @Json(name = "min")
        val min: Int?,
        @Json(name = "max")
        val max: Int?
    )
    @JsonClass(generateAdapter = true)
    data class FilterEntity(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "code")
        val code: String?,
        @Json(name = "filter_value")
        val filterValue: List<FilterValueEntity>?
    ) {
        /**
         * Nested inside FilterEntity, so it is referred to as
         * FilterResponse.FilterEntity.FilterValueEntity.
         */
        @JsonClass(generateAdapter = true)
        data class FilterValueEntity(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "code")
            val code: String?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "color")
            val color: String?,
        )
    }
}
