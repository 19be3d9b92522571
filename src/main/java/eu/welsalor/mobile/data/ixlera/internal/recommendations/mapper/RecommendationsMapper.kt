/*
 * Turns an untyped map, such as decoded JSON fields, into a recommended product entity through
 * Moshi.
 */
package eu.welsalor.mobile.data.ixlera.internal.recommendations.mapper

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended

internal class RecommendationsMapper(
    moshi: Moshi,
) {

    /**
     * Built on first use, so the adapter is not created until a map is converted.
     */
    private val adapter by lazy {
        moshi.adapter(Recommended.ProductListItemEntity::class.java)
    }

    fun fromMap(map: HashMap<String, Any>): Recommended.ProductListItemEntity? {
        return adapter.fromJsonValue(map)
    }
}
