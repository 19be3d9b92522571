/*
 * Holds a parsed free-transport promotion as Moshi-readable data: a nullable list of conditions,
 * each with a nullable type string and a nullable integer main value.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTransportPromoActionEntity(
    @Json(name = "conditions")
    val conditions: List<ConditionEntity>?
) {

    @JsonClass(generateAdapter = true)
    data class ConditionEntity(
        @Json(name = "type")
        val type: String?,
        @Json(name = "main_value")
        val mainValue: Int?
    )
}
