/*
 * Declares a suspending extension that maps a ProductListEntity to a ProductList, so
 * implementations may suspend while mapping.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.model.ProductList

interface ProductListSuspendMapper {
    suspend fun ProductListEntity.toProductListAsync(): ProductList
}
