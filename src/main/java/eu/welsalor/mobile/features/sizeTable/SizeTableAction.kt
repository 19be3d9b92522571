/*
 * Declares the one-off events the size table screen emits for navigation.
 */
package eu.welsalor.mobile.features.sizetable

sealed interface SizeTableAction {
    object Dismiss : SizeTableAction

    data class OpenWebView(
        val url: String,
    ) : SizeTableAction
}
