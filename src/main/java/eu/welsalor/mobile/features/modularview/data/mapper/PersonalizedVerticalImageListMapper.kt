/*
 * Suspending contract that turns a personalized vertical image list entity into a
 * PersonalizedCategoriesPlaceholder model instead of a finished image list.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedVerticalImageListEntity
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategoriesPlaceholder

internal interface PersonalizedVerticalImageListMapper {
    suspend fun PersonalizedVerticalImageListEntity.mapPersonalizedVerticalImageList(): PersonalizedCategoriesPlaceholder
}
