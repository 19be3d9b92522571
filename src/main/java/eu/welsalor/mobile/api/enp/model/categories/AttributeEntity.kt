/*
 * A nullable code and value pair; generateAdapter makes Moshi use AttributeEntityJsonAdapter for
 * this class.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeEntity(
        @Json(name = "code") val code: String?,
        @Json(name = "value") val value: String?
)
