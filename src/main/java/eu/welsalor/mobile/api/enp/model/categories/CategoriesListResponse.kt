/*
 * Root record holding an id, a name and the CategoryEntity list read from the JSON "children" key.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesListResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "children") val categories: List<CategoryEntity>?
)
