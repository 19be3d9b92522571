/*
 * Request body naming a product SKU, a scan and a width value; all three are required, and
 * screenWidth is sent under responsive_delimiter.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetWidgetRequest(
    @Json(name = "sku")
    public val sku: String,
    @Json(name = "scan_id")
    public val scanId: String,
    @Json(name = "responsive_delimiter")
    public val screenWidth: String
)
