/*
 * One node of a category tree, with a name, counts, an icon, attributes and redirect fields.
 * children nests further CategoryEntity values, so the tree can be any depth. Every field is
 * nullable, so keys absent from the JSON become null.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryEntity(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "original_name") val originalName: String?,
    @Json(name = "product_count") val productCount: Int?,
    @Json(name = "icon") val iconUrl: String?,
    @Json(name = "children") val children: List<CategoryEntity>?,
    @Json(name = "attributes") val attributes: List<AttributeEntity>?,
    @Json(name = "redirect_type") val redirectType: Int?,
    @Json(name = "redirect_category_id") val redirectCategoryId: Long?
)
