/*
 * Holds one transport group parsed from JSON, with every field nullable so absent or null keys are
 * accepted, and snake_case keys such as sort_order mapped by annotation.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportGroupEntity(

    @param:Json(name = "id")
    val id: Int?,

    @param:Json(name = "name")
    val name: String?,

    @param:Json(name = "description")
    val description: String?,

    @param:Json(name = "sort_order")
    val sortOrder: Int?,

    @param:Json(name = "transport")
    val transport: List<TransportEntity>?
)
