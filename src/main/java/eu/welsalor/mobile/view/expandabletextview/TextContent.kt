/*
 * Describes what the view should show. The create function builds it from two optional strings and
 * treats blank strings as absent.
 */
package eu.welsalor.mobile.view.expandabletextview

import eu.welsalor.mobile.utils.string.isNotNullOrBlank

sealed class TextContent {

    object EmptyContent : TextContent()

    class SimpleContent(val text: String) : TextContent()

    class ExpandableContent(
        val base: String,
        val extended: String,
    ) : TextContent()

    companion object {
        /**
         * Example: ("Hi", null) gives SimpleContent("Hi"); (" ", "Bye") gives
         * SimpleContent("Bye"); ("Hi", "there") gives ExpandableContent with base "Hi" and
         * extended "Hi there".
         */
        fun create(text1: String?, text2: String?) =
            when {
                text1.isNullOrBlank() && text2.isNullOrBlank() -> EmptyContent
                text1.isNotNullOrBlank() && text2.isNullOrBlank() -> SimpleContent(text = text1!!)
                text1.isNullOrBlank() && text2.isNotNullOrBlank() -> SimpleContent(text = text2!!)
                // The extended text repeats text1, so the expanded view shows both strings joined
                // by a space instead of text2 alone.
                text1.isNotNullOrBlank() && text2.isNotNullOrBlank() -> ExpandableContent(
                    base = text1!!,
                    extended = "$text1 $text2",
                )
                else -> throw AssertionError("Impossible arguments")
            }
    }
}
