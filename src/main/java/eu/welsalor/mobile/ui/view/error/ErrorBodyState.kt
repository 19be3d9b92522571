/*
 * Error body state: Gone hides the body, while Visible holds title, subtitle and details texts and
 * a drawable id, all defaulted.
 */
package eu.welsalor.mobile.ui.view.error

import eu.welsalor.mobile.design.DrawableResources

sealed class ErrorBodyState {
    data object Gone: ErrorBodyState()

    data class Visible(
        val title: ErrorText = ErrorText.Default,
        val subtitle: ErrorText = ErrorText.Default,
        val details: ErrorText = ErrorText.None,
        val drawable: Int = DrawableResources.errorIllustration
    ): ErrorBodyState()
}
