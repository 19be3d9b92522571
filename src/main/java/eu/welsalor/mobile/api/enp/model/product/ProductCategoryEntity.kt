/*
 * Holds a product category read from JSON. The main_category key maps to isMainCategory, and every
 * field may be null.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryEntity(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "main_category") val isMainCategory: Boolean?,
    @Json(name = "route") val route: String?
)
