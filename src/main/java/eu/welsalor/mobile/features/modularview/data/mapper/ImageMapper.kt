/*
 * Single-method contract, usable as a lambda, that turns an image entity into ImageWithTitle.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ImageEntity
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle

internal fun interface ImageMapper {
    fun ImageEntity.mapImage(): ImageWithTitle
}
