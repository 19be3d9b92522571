/*
 * Declares the extension that maps a TextEntity to a Text component. TextMapperImpl implements it.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.TextEntity
import eu.welsalor.mobile.features.modularview.model.Text

interface TextMapper {
    fun TextEntity.toTextComponent(): Text
}
