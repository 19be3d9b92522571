/*
 * Holds one optional comment string carried as JSON key "comment".
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentEntity(
    @Json(name = "comment") val comment: String?
)
