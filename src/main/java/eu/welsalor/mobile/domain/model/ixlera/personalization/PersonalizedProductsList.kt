/*
 * Groups simple list products with personalization data and heading text, which may be null when
 * absent.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import eu.welsalor.mobile.domain.model.products.ListProduct

data class PersonalizedProductsList(
    val text: String?,
    val personalizationData: PersonalizationData,
    val products: List<ListProduct.Simple>,
)
