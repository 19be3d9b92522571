package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property isDefault default
 */
@JsonClass(generateAdapter = true)
public data class UpdateScanInfoRequest(
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "default")
  public val isDefault: Boolean = false,
)
