/*
 * Declares the conversion of a VideoEntity into a Video, as an extension function.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.VideoEntity
import eu.welsalor.mobile.features.modularview.model.Video

internal interface VideoMapper {

    fun VideoEntity.toVideo(): Video
}
