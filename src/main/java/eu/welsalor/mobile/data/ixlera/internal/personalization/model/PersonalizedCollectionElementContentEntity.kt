/*
 * Moshi models for the elements of a personalized collection. The four variants share persoId,
 * placement and a generic data payload, and each adds its own text. Which variant a JSON object
 * becomes is decided by the polymorphic adapter from its "type" label, not by these classes.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended

@JsonClass(generateAdapter = true)
sealed interface PersonalizedCollectionElementContentEntity {
    /**
     * Nullable without defaults, so an absent JSON key decodes as null instead of failing.
     */
    val persoId: String?
    val placement: String?
    val data: PersonalizedComponentContentEntity<*>

    /**
     * Its payload holds category item entities, which mapCategory feeds to the category item
     * mapper.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @param:Json(name = "persoID")
        override val persoId: String?,
        @param:Json(name = "placement")
        override val placement: String?,
        @param:Json(name = "data")
        override val data: PersonalizedComponentContentEntity<Recommended.CategoryItemEntity>,
        @param:Json(name = "text")
        val text: String?
    ) : PersonalizedCollectionElementContentEntity

    @JsonClass(generateAdapter = true)
    data class Banner(
        @param:Json(name = "persoID")
        override val persoId: String?,
        @param:Json(name = "placement")
        override val placement: String?,
        @param:Json(name = "data")
        override val data: PersonalizedComponentContentEntity<Recommended.BannerItemEntity>,
        @param:Json(name = "text")
        val text: String?
    ) : PersonalizedCollectionElementContentEntity

    /**
     * ProductList and BannerWithProductList have identical fields and payload type; only the
     * "type" label tells them apart when decoding.
     */
    @JsonClass(generateAdapter = true)
    data class ProductList(
        @param:Json(name = "persoID")
        override val persoId: String?,
        @param:Json(name = "placement")
        override val placement: String?,
        @param:Json(name = "data")
        override val data: PersonalizedComponentContentEntity<Recommended.ProductListItemEntity>,
        @param:Json(name = "text")
        val text: String?
    ) : PersonalizedCollectionElementContentEntity

    @JsonClass(generateAdapter = true)
    data class BannerWithProductList(
        @param:Json(name = "persoID")
        override val persoId: String?,
        @param:Json(name = "placement")
        override val placement: String?,
        @param:Json(name = "data")
        override val data: PersonalizedComponentContentEntity<Recommended.ProductListItemEntity>,
        @param:Json(name = "text")
        val text: String?
    ) : PersonalizedCollectionElementContentEntity
}
