/*
 * Holds a component that pairs nested lists of condition groups with optional child components;
 * its row background color is always null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionalEntity(
    @Json(name = "conditions") val conditions: List<List<ConditionEntity>>,
    @Json(name = "components") val components: List<ComponentEntity>?,
): ComponentEntity {
    override val rowBackgroundColor: String? = null
}
