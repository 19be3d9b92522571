/*
 * Describes one body scan record read from and written to JSON, with every field nullable so any
 * key may be absent or null.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EsizeMeScanEntity(
    @Json(name = "id")
    public val id: String?,
    @Json(name = "scan_id")
    public val scanId: String?,
    @Json(name = "name")
    public val name: String?,
    @Json(name = "safesize_scan_id")
    public val safesizeScanId: Long?,
    @Json(name = "size")
    public val size: Float?,
    @Json(name = "gender")
    public val gender: Gender?,
    @Json(name = "birth_year")
    public val birthYear: String?,
    @Json(name = "created_at")
    public val createdAt: String?,
    @Json(name = "updated_at")
    public val updatedAt: String?,
    @Json(name = "default")
    public val default: Boolean?
)
