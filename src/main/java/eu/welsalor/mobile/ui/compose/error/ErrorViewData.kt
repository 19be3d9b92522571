/*
 * Holds the texts and icon for an error screen; button text and details may be absent, and the
 * icon defaults to a shared drawable.
 */
package eu.welsalor.mobile.ui.compose.error

import eu.welsalor.mobile.design.DrawableResources

data class ErrorViewData(
    val titleText: String,
    val subTitleText: String,
    val buttonText: String? = null,
    val errorDetails: String? = null,
    val iconResId: Int = DrawableResources.defaultErrorIcon
)
