/*
 * Describes a category list component: an optional style, a title visibility flag and a data
 * source, plus the row background colour.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryListEntity(
    @Json(name = "style")
    val style: String?,
    @Json(name = "is_category_title_visible")
    val isTitleVisible: Boolean?,
    @Json(name = "source")
    val source: SourceEntity?,
    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null,
) : ComponentEntity {

    /**
     * The JSON field named type selects the subclass; CategoryId carries a nullable category_id.
     */
    @JsonClass(generateAdapter = true, generator = "sealed:type")
    sealed class SourceEntity {

        @JsonClass(generateAdapter = true)
        data class CategoryId(
            @Json(name = "category_id")
            val categoryId: Long?
        ) : SourceEntity()
    }
}
