/*
 * Personalized product list component holding a title, its personalization data and a Flow that
 * emits lists of products, so collectors receive each list as it arrives.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import kotlinx.coroutines.flow.Flow

data class PersonalizedProductList(
    val title: String,
    val personalizationData: PersonalizationData,
    val productsFlow: Flow<List<ListProduct>>,
) : ModularComponent()
