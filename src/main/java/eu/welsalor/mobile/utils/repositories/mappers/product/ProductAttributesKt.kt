/*
 * Joins a product's system attributes and then its unassigned attributes into one list, treating a
 * missing list as empty.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.Attribute
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

fun ProductEntity.mergedAttributes(): List<Attribute> {
    return (this.systemAttributes ?: emptyList()) + (this.unassignedAttributes ?: emptyList())
}
