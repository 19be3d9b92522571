/*
 * Placeholder for a personalized product list bound to a placement, holding its title, an optional
 * text style and an optional fallback category id.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement

data class PersonalizedProductListPlaceholder(
    val title: String,
    override val placement: Placement,
    override val textStyle: TextStyle?,
    val fallbackCategoryId: CategoryId?,
) : PlaceholderComponent()
