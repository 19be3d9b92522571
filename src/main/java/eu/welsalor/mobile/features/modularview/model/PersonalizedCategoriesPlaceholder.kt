/*
 * Placeholder component holding a placement, an optional text style and an aspect ratio, none of
 * them validated.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement

data class PersonalizedCategoriesPlaceholder(
    val aspectRatio: Float,
    override val placement: Placement,
    override val textStyle: TextStyle?,
) : PlaceholderComponent()
