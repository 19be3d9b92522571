/*
 * Returns the "name" system attribute's first value, treating a blank value as absent.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

internal fun ProductEntity.name(): String? = findSystemAttributeValue("name")?.takeIf { it.isNotBlank() }
