/*
 * Sealed root of the component types; each subtype must expose a nullable row background colour.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed interface ComponentEntity {
    val rowBackgroundColor: String?
}
