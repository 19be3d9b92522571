/*
 * Chooses between a personalized and a fallback product list for a placeholder. The personalized
 * mapper is tried first. If it returns nothing, a category-based entity is built and mapped
 * through ProductListMapperImpl, and when no fallback can be produced, PersonalizeException is
 * thrown.
 */
package eu.welsalor.mobile.features.modularview.data.personalization.productlist

import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.data.mapper.ProductListMapperImpl
import eu.welsalor.mobile.features.modularview.data.personalization.PersonalizeException
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.requireNotNullResult

/**
 * Personalizes product lists
 */
class ProductListPersonalizator internal constructor(
    private val personalizedProductListMapper: PersonalizedProductListMapper,
    private val productListMapper: ProductListMapperImpl,
    private val productListEntityMapper: ProductListEntityMapper,
) {

    /**
     * @return personalized list of products if it is not empty.
     * Otherwise the product list is created from [ProductListEntity].
     *
     * @throws PersonalizeException
     */
    @Throws(PersonalizeException::class)
    suspend fun toPersonalizedComponents(
        placeholder: PersonalizedProductListPlaceholder,
        selectedTabId: TabId?,
    ): List<ModularComponent> {

        // An empty personalized list falls back to the non-personalized product list.
        val personalizedList = personalizedProductListMapper.toPersonalizedProductList(
            placeholder = placeholder,
            selectedTabId = selectedTabId,
        )
        // A non-empty personalized result, either the list alone or text plus list, is returned
        // unchanged.
        if (personalizedList.isNotEmpty()) {
            return personalizedList
        }

        // The nullable entity is wrapped in a result, mapped with mapCatching, and unwrapped with
        // getOrNull. A missing fallback category or a failed mapping therefore ends as null, and
        // then as PersonalizeException.
        val component = productListEntityMapper.toProductListEntity(placeholder = placeholder)
            .requireNotNullResult()
            .mapCatching { productListEntity ->
                productListMapper.mapProductList(productListEntity)
            }
            .getOrNull()
            ?: throw PersonalizeException

        // The fallback path always yields exactly one component, with no text component.
        return listOf(component)
    }
}
