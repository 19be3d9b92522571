package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
   generateAdapter = true
)
data class Variant(
   @Json(
      name = "label"
   )
   val label: String?,
   @Json(
      name = "offers"
   )
   val offers: Map<String, ProductEntity>?
) {
   // True when at least one offer has a valid offer id.
   fun hasAvailableOffer(): Boolean {
      // Returns false when offers is null or empty. Only the values are checked, and the map keys
      // are ignored.
      return this.offers?.values?.any { it.hasValidOfferId } ?: false
   }
}
