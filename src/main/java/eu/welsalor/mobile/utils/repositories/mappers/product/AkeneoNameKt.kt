/*
 * Returns the first value of the system attribute named "Nazwa Akeneo", or null when it is missing
 * or blank.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

internal fun ProductEntity.akeneoName(): String? =
    systemAttributes?.firstOrNull { it.name == "Nazwa Akeneo" }?.values?.firstOrNull()?.takeIf { it.isNotBlank() }
