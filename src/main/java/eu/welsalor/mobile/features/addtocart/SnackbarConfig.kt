/*
 * Describes a snackbar independently of how it is rendered: its text, its duration as a Snackbar
 * LENGTH_ constant, optional styling, and for WithAction a label plus a callback.
 */
package eu.welsalor.mobile.features.addtocart

import com.google.android.material.snackbar.Snackbar

sealed interface SnackbarConfig {
    /**
     * A null textSize or lineSpacing leaves that style untouched in the View renderer; the Compose
     * renderer ignores both.
     */
    val lineSpacing: Float?
    val duration: Int
    val textSize: Float?
    val text: String

    data class Simple(
        override val text: String,
        override val textSize: Float? = null,
        override val lineSpacing: Float? = null,
        override val duration: Int = Snackbar.LENGTH_SHORT,
    ) : SnackbarConfig

    data class WithAction(
        override val text: String,
        override val duration: Int = Snackbar.LENGTH_SHORT,
        override val textSize: Float? = null,
        override val lineSpacing: Float? = null,
        val actionText: String,
        val action: () -> Unit,
    ) : SnackbarConfig
}
