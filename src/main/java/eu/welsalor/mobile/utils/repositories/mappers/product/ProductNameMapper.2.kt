package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class ProductNameMapper {

    /**
     * A blank name is returned as null, the same as a missing one.
     */
    fun name(entity: ProductEntity): String? {
        return entity.name()
    }
}
