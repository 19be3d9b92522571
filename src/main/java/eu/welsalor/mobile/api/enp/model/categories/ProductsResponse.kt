/*
 * Describes a page of offers read from JSON: a required page count, plus an optional offer list,
 * total offer count and redirect target.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    @Json(name = "pages") val pages: ProductPagesEntity,
    @Json(name = "offers") val products: List<ProductEntity>?,
    @Json(name = "offers_count") val offersCount: Int?,
    @Json(name = "redirect") val redirect: Redirect? = null,
) {

    /**
     * destinationId may be null even when a redirect object is present.
     */
    @JsonClass(generateAdapter = true)
    data class Redirect(@Json(name = "destination_id") val destinationId: Long?)
}
