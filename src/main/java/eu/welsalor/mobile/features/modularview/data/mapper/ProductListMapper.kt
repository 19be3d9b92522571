package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.model.DeferredProductList

/**
 * DeferredProductListMapperImpl returns lists whose products arrive through productsLoadingFlow.
 */
interface ProductListMapper {
    fun ProductListEntity.toProductList(): DeferredProductList
}
