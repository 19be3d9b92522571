/*
 * Describes a product list component as an optional source plus an optional row background colour,
 * where the source is a sealed family whose variants are told apart in JSON by a "type" label.
 * Moshi code generation builds a plain adapter for the outer class and for each variant, and the
 * sealed generator builds one more that dispatches on the label before handing the object to the
 * matching variant adapter.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true)
data class ProductListEntity(
    @Json(name = "source")
    val source: SourceEntity?,

    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null,
) : ComponentEntity {

    /**
     * The "sealed:type" generator names the JSON key that holds each variant's label; the
     * TypeLabel strings on the subclasses are the values matched against it.
     */
    @JsonClass(generateAdapter = true, generator = "sealed:type")
    sealed class SourceEntity {

        /**
         * As a data class, CategoryId gets equals and hashCode over all three constructor values.
         */
        @JsonClass(generateAdapter = true)
        @TypeLabel("adafir_category_id")
        data class CategoryId(
            @Json(name = "category_id")
            val categoryId: Long?,

            @Json(name = "title")
            val title: String?,

            @Json(name = "creative_name")
            val creativeName: String?,
        ) : SourceEntity()

        /**
         * Unlike CategoryId, this and IxleraRecommendation are plain classes, so they compare by
         * identity.
         */
        @JsonClass(generateAdapter = true)
        @TypeLabel("ixlera_personalization")
        class IxleraPersonalization(
            @Json(name = "placement")
            val placement: String?,

            @Json(name = "title")
            val title: String?,

            @Json(name = "text_style")
            val textStyle: TextStyleEntity?,

            @Json(name = "category_id")
            val categoryId: Long?,
        ) : SourceEntity()

        @JsonClass(generateAdapter = true)
        @TypeLabel("ixlera_recommendation")
        class IxleraRecommendation(
            @Json(name = "document_name")
            val documentName: String?,

            @Json(name = "title")
            val title: String?,
        ) : SourceEntity()
    }
}
