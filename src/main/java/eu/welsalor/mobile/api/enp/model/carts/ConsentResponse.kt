/*
 * Consent entry read from JSON in which every field is nullable, so any key may be absent;
 * functionality is a list of strings, and the consent text comes as content, short_content and
 * html_content.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentResponse(
        @Json(name = "default_checked") val defaultChecked: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "short_content") val shortContent: String?,
        @Json(name = "id") val id: Int?,
        @Json(name = "functionality") val functionality: List<String>?,
        @Json(name = "content") val content: String?,
        @Json(name = "html_content") val htmlContent: String?,
        @Json(name = "required") val required: Boolean?,
)
