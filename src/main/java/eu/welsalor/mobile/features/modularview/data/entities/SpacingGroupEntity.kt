/*
 * Holds spacing rows listed top to bottom. Without @Json annotations, its JSON keys are the
 * property names.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpacingGroupEntity(
    val topToBottomHeightWithColorList: List<SpacingEntity>,
    override val rowBackgroundColor: String? = null
) : ComponentEntity
