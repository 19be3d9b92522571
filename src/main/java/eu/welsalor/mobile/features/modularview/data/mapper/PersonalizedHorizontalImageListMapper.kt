/*
 * Declares the suspending contract that maps a horizontal personalized image list entity into a
 * placeholder model, which carries a placement rather than loaded images.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedHorizontalImageListEntity
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageListPlaceholder

internal interface PersonalizedHorizontalImageListMapper {
    suspend fun PersonalizedHorizontalImageListEntity.toPersonalizedHorizontalImageList(
    ): PersonalizedHorizontalImageListPlaceholder
}
