/*
 * Builds the UI component for a list of personalized products. The products are turned into a flow
 * that also tracks their favorites state, and the spacing is chosen by whether a text component is
 * shown above the list.
 */
package eu.welsalor.mobile.features.modularview.data.personalization.productlist

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedProductsList
import eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder
import eu.welsalor.mobile.features.modularview.model.Spacing

/**
 * Converts personalized products into UI Model object
 */
class PersonalizedProductListComponentMapper(
    private val observeProductsWithFavoritesState: ObserveProductsWithFavoritesState,
) {

    /**
     * @param hasText whether a text component (e.g. text header) is rendered
     * above the product list
     */
    fun toProductListComponent(
        placeholder: PersonalizedProductListPlaceholder,
        personalizedProductList: PersonalizedProductsList,
        hasText: Boolean,
    ): PersonalizedProductList {
        // With text above, the placeholder's spacings are already placed above that text, so the
        // list gets a single 16f gap in the component background color. Without text, the
        // placeholder's spacings are used unchanged.
        val spaces = if (!hasText) placeholder.spacings else listOf(
            Spacing(
                height = 16f,
                color = placeholder.componentBackgroundColor,
            ),
        )

        // The title comes from the placeholder, the personalization data is copied from the
        // fetched list, and the products go through the favorites use case to build the flow.
        val component = PersonalizedProductList(
            title = placeholder.title,
            personalizationData = personalizedProductList.personalizationData,
            productsFlow = observeProductsWithFavoritesState(personalizedProductList.products),
        ).apply {
            // The background color and spacings are set after construction through apply, not
            // passed to the constructor.
            componentBackgroundColor = placeholder.componentBackgroundColor
            this.spacings = spaces
        }
        return component
    }
}
