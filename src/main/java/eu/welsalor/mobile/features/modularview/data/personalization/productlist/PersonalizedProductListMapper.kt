/*
 * Turns a placeholder and the selected tab into modular components. The tab is mapped to a
 * personalization type, products are fetched for that type and the placeholder's placement, and
 * then an optional text component and the product list component are returned in that order. Each
 * missing step returns an empty list, and the caller treats that as the signal to fall back to a
 * non-personalized list.
 */
package eu.welsalor.mobile.features.modularview.data.personalization.productlist

import eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedProductsList
import eu.welsalor.mobile.features.modularview.data.personalization.TextPersonalizator
import eu.welsalor.mobile.features.modularview.data.utils.toPersonalizationType
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder
import eu.welsalor.mobile.features.modularview.view.TabId

/**
 * Creates a personalized product list, preceded by an optional text component,
 * for the given placeholder.
 */
class PersonalizedProductListMapper(
    private val getPersonalizedProductsList: GetPersonalizedProductsList,
    private val textPersonalizator: TextPersonalizator,
    private val personalizedProductListComponentMapper: PersonalizedProductListComponentMapper,
) {

    /**
     * @return empty list if no personalization type is available for [selectedTabId]
     * or no personalized products were returned
     */
    suspend fun toPersonalizedProductList(
        placeholder: PersonalizedProductListPlaceholder,
        selectedTabId: TabId?,
    ): List<ModularComponent> {
        // A null tab, or a tab with no personalization type, returns here before anything is
        // fetched.
        val personalizationType = selectedTabId.toPersonalizationType() ?: return emptyList()

        // Suspends while the use case fetches the list. A null result means there is nothing to
        // personalize.
        val personalizedProductsList = getPersonalizedProductsList(
            tab = personalizationType,
            placement = placeholder.placement,
        ) ?: return emptyList()

        // A null product list and an empty one both return empty, so a product list component is
        // never built without products.
        val products = personalizedProductsList.products ?: return emptyList()
        if (products.isEmpty()) {
            return emptyList()
        }

        // The result may be null, which the null checks below handle. When a text component is
        // created, the placeholder's spacings are placed above the text.
        val textComponent = textPersonalizator.createTextComponent(
            text = personalizedProductsList.text,
            textStyle = placeholder.textStyle,
            componentBackgroundColor = placeholder.componentBackgroundColor,
            topSpacingsFromTopToBottom = placeholder.spacings,
        )

        // listOfNotNull drops a missing text component, so the result holds one or two items.
        // hasText tells the list mapper whether the placeholder spacings were already used by the
        // text.
        return listOfNotNull(
            textComponent,
            personalizedProductListComponentMapper.toProductListComponent(
                placeholder = placeholder,
                personalizedProductList = personalizedProductsList,
                hasText = textComponent != null,
            ),
        )
    }
}
