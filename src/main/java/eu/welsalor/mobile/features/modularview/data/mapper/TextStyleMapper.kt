/*
 * Declares the extension that maps a TextStyleEntity to a TextStyle. TextStyleMapperImpl
 * implements it.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.TextStyleEntity
import eu.welsalor.mobile.features.modularview.model.TextStyle

interface TextStyleMapper {
    fun TextStyleEntity.toTextStyle(): TextStyle
}
