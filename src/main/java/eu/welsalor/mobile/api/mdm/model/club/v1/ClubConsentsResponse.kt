/*
 * Models the club consents JSON body: an optional list of consents, each with a nullable id,
 * content text and required flag, plus an optional list of clause strings.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubConsentsResponse(
    @Json(name = "consents")
    val consents: List<Consent>?,

    @Json(name = "clauses")
    val clauses: List<String>?
) {
    @JsonClass(generateAdapter = true)
    data class Consent(
        @Json(name = "id")
        val id: Int?,

        @Json(name = "content")
        val content: String?,

        @Json(name = "required")
        val required: Boolean?
    )
}
