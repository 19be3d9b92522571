/*
 * Replaces placeholder components in a modular screen with their personalized content, keeping the
 * order of the list. The selected home top tab comes from the selected-tab use case, falling back
 * to a default resolved from the same component list, and is passed to each type-specific
 * personalizator. A placeholder whose personalizator throws PersonalizeException is removed from
 * the result instead of failing the whole screen.
 */
package eu.welsalor.mobile.features.modularview.data.personalization

import eu.welsalor.mobile.features.modularview.data.personalization.productlist.ProductListPersonalizator
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategoriesPlaceholder
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageListPlaceholder
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder
import eu.welsalor.mobile.features.modularview.model.PlaceholderComponent
import eu.welsalor.mobile.features.modularview.usecase.ComponentTabResolver
import eu.welsalor.mobile.features.modularview.usecase.GetSelectedTabUseCase
import eu.welsalor.mobile.features.modularview.view.TabId

class Personalizator(
    private val getSelectedTabForHomeTopTabs: GetSelectedTabUseCase,
    private val horizontalImagesListPersonalizator: HorizontalImagesListPersonalizator,
    private val categoriesListPersonalizator: CategoriesListPersonalizator,
    private val productListPersonalizator: ProductListPersonalizator,
    private val findDefaultTabForHomeTopTabs: ComponentTabResolver
) {
    suspend fun personalizeComponents(
        componentsWithPlaceholders: List<ModularComponent>
    ): List<ModularComponent> {
        // The fallback runs only when the use case returns null.
        val selectedTabId = getSelectedTabForHomeTopTabs.execute()
            ?: findDefaultTabForHomeTopTabs.findDefaultTab(componentsWithPlaceholders)
        // Each component becomes a list: a placeholder may expand to a heading plus content, and a
        // plain component stays alone. Nulls from failed placeholders are dropped, and flatten
        // joins the rest in their original order. The final check throws IllegalArgumentException
        // if any placeholder is left in the output.
        return componentsWithPlaceholders
            .mapNotNull { component ->
                if (component is PlaceholderComponent) {
                    try {
                        personalizeComponent(component, selectedTabId)
                    } catch (e: PersonalizeException) {
                        // TODO: Obsluga bledow
                        null
                    }
                } else {
                    listOf(component)
                }
            }
            .flatten()
            .also { components ->
                components.forEach { component ->
                    require(component !is PlaceholderComponent)
                }
            }
    }

    private suspend fun personalizeComponent(
        component: PlaceholderComponent,
        selectedTabId: TabId?
    ): List<ModularComponent> {
        // Dispatches on the placeholder's concrete type. The three handled kinds go to their own
        // personalizator, each of which may throw PersonalizeException.
        return when (component) {
            is PersonalizedHorizontalImageListPlaceholder ->
                horizontalImagesListPersonalizator.toPersonalizedComponents(component, selectedTabId)
            is PersonalizedProductListPlaceholder ->
                productListPersonalizator.toPersonalizedComponents(component, selectedTabId)
            is PersonalizedCategoriesPlaceholder ->
                categoriesListPersonalizator.toPersonalizedComponents(component, selectedTabId)
            // TODO: Obsluga pozostalych typów komponentów
            else -> listOf(component)
        }
    }
}
