/*
 * Declares the suspending contract that maps a CategoryListEntity into a CategoryList model.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.CategoryListEntity
import eu.welsalor.mobile.features.modularview.model.CategoryList

internal interface CategoryListMapper {
    suspend fun CategoryListEntity.toCategoryList(): CategoryList
}
