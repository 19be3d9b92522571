/*
 * Models text as plain segments and styled segments carrying a tag, annotation and optional click
 * action.
 */
package eu.welsalor.mobile.ui.design.compose.utils

sealed class TextPart {
    data class RegularTextPart(
        val text: String
    ) : TextPart()

    data class StyledTextPart(
        val text: String,
        val tag: String = text,
        val annotation: String = text,
        val onClickAction: (() -> Unit)? = null
    ) : TextPart()
}
