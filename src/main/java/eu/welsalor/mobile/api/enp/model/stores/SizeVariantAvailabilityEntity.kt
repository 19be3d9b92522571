/*
 * Availability of one size variant: an optional size label plus per-key stock counts decoded by
 * PosesStockJsonAdapter.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.adapters.AdaptedBy

@JsonClass(generateAdapter = true)
data class SizeVariantAvailabilityEntity(
  @Json(name = "size") val size: String?,
  @Json(name = "poses_stock") @AdaptedBy(PosesStockJsonAdapter::class) val posesStock: PosesStock,
)
