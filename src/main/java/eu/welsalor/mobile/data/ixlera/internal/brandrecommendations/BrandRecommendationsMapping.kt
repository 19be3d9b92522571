/*
 * Turns the response entities into RecommendedBrand values and drops any entity that lacks a
 * usable category id, image URL or producer.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import eu.welsalor.mobile.domain.model.ixlera.BrandId
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand

internal fun BrandRecommendationsResponse.toRecommendedBrands(): List<RecommendedBrand> {
  // Only the first id that parses as an Int is used: ["a","12","7"] gives 12. An empty list or a
  // list with no numeric id drops the entity.
  return categories.mapNotNull { entity ->
    val categoryId = entity.categoryIds?.mapNotNull(String::toIntOrNull)?.firstOrNull()
    if (categoryId != null && entity.imageUrl != null && entity.producer != null) {
      RecommendedBrand(
          BrandId(categoryId),
          entity.imageUrl,
          entity.producer
      )
    } else {
      null
    }
  }
}
