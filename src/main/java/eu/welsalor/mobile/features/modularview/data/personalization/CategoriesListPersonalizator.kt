/*
 * Expands a categories placeholder into an optional heading Text followed by one
 * PersonalizedCategory per loaded category. The selected tab is mapped to a personalization type,
 * the categories are loaded for the placeholder's placement, and a missing or empty result throws
 * PersonalizeException. TextPersonalizator builds the heading, and whether a heading exists
 * decides how top spacings are split between it and the first category. Every category carries the
 * list's personalizationData, which also personalizes each action URL.
 */
package eu.welsalor.mobile.features.modularview.data.personalization

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategoriesList
import eu.welsalor.mobile.domain.usecase.deeplinks.PersonalizeUrl
import eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedCategoriesList
import eu.welsalor.mobile.features.modularview.data.utils.toPersonalizationType
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategoriesPlaceholder
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.model.Spacing
import eu.welsalor.mobile.features.modularview.view.TabId

/**
 * Top gap put above every category after the first, and above the first one when a heading
 * precedes it.
 */
private const val DEFAULT_SPACING_BETWEEN_CATEGORIES = 16f

class CategoriesListPersonalizator(
    private val getPersonalizedCategoriesList: GetPersonalizedCategoriesList,
    private val personalizeUrl: PersonalizeUrl,
    private val textPersonalizator: TextPersonalizator,
) {
    suspend fun toPersonalizedComponents(
        placeholder: PersonalizedCategoriesPlaceholder,
        selectedTabId: TabId?
    ): List<ModularComponent> {
        val categoriesList =
            selectedTabId.toPersonalizationType()?.let { type ->
                getPersonalizedCategoriesList.loadPersonalizedCategories(
                    tab = type,
                    placement = placeholder.placement
                )
            }
        // When the tab maps to no personalization type, the load is skipped and categoriesList is
        // null, which fails the same way as an empty result.
        return if (categoriesList.isNullOrEmpty()) {
            throw PersonalizeException
        } else {
            val textComponent = textPersonalizator.createTextComponent(
                text = categoriesList.text,
                textStyle = placeholder.textStyle,
                componentBackgroundColor = placeholder.componentBackgroundColor,
                topSpacingsFromTopToBottom = placeholder.spacings
            )
            // Passing whether a heading was built lets the first category take the placeholder's
            // spacings only when nothing sits above it.
            val categoryComponents =
                createCategoryComponents(categoriesList, placeholder, textComponent != null)

            listOfNotNull(textComponent) + categoryComponents
        }
    }

    private fun createCategoryComponents(
        categoriesList: PersonalizedCategoriesList,
        placeholder: PersonalizedCategoriesPlaceholder,
        hasText: Boolean
    ) = categoriesList.categories.mapIndexed { index, personalizedImage ->
        PersonalizedCategory(
            aspectRatio = placeholder.aspectRatio,
            imageUrl = personalizedImage.imageUrl,
            actionUrl = personalizeUrl.personalize(personalizedImage.actionUrl, categoriesList.personalizationData),
            personalizationData = categoriesList.personalizationData
        ).apply {
            componentBackgroundColor = placeholder.componentBackgroundColor
            spacings = buildTopSpacings(
                placeholder = placeholder,
                personalizedComponentHasText = hasText,
                categoryIndex = index
            )
        }
    }

    private fun buildTopSpacings(
        placeholder: PersonalizedCategoriesPlaceholder,
        personalizedComponentHasText: Boolean,
        categoryIndex: Int,
    ): List<Spacing> {
        return when {
            // Example with a heading and three categories: the heading already holds
            // placeholder.spacings, so category 0 gets one 16f gap in the placeholder background
            // colour. Categories 1 and 2 get a 16f gap with no colour passed. Without a heading,
            // category 0 takes placeholder.spacings instead.
            personalizedComponentHasText && categoryIndex == 0 -> {
                listOf(Spacing(DEFAULT_SPACING_BETWEEN_CATEGORIES, placeholder.componentBackgroundColor))
            }

            categoryIndex == 0 -> placeholder.spacings
            else -> listOf(Spacing(DEFAULT_SPACING_BETWEEN_CATEGORIES))
        }
    }
}
