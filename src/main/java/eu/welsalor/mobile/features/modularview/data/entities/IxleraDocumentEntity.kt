/*
 * Models a component wrapping an optional document whose optional content is another component.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IxleraDocumentEntity(
    @Json(name = "document")
    val document: DocumentEntity?,
) : ComponentEntity {

    /**
     * Sits outside the constructor, so the adapter neither reads nor writes it, and it stays null
     * after parsing.
     */
    override var rowBackgroundColor: String? = null

    @JsonClass(generateAdapter = true)
    internal data class DocumentEntity(
        @Json(name = "content")
        val content: ComponentEntity?,
    )
}
