/*
 * Declares how the two image list entities map to their models, as member extensions that need an
 * implementing instance in scope to call.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.SmallImageListEntity
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.SmallImageList

interface ImageListMapper {
    fun SmallImageListEntity.toSmallImageList(): SmallImageList
    fun ImageListEntity.toImageList(): ImageList
}
