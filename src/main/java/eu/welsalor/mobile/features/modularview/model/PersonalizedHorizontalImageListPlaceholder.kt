/*
 * Placeholder for a horizontal image list tied to a personalization placement, with flags for
 * auto-scrolling and arrows and a text style that may be null.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement

data class PersonalizedHorizontalImageListPlaceholder(
    val autoScroll: Boolean,
    val hasArrows: Boolean,
    override val placement: Placement,
    override val textStyle: TextStyle?,
) : PlaceholderComponent()
