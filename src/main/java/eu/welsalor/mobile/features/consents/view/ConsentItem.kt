/*
 * Models the rows of a consent screen: plain and expandable text clauses, and checkable consents
 * with an id, a required flag and a checked state that starts unchecked.
 */
package eu.welsalor.mobile.features.consents.view

sealed class ConsentItem {

    data class Clause(val content: String, val clickableTexts: List<ClickableText>) :
        ConsentItem()

    data class ExpandableClause(val content: String, val clickableTexts: List<ClickableText>) :
        ConsentItem()

    data class Checkable(
        val id: Int,
        val content: String,
        val clickableTexts: List<ClickableText>,
        val isRequired: Boolean,
        val isChecked: Boolean = false,
        val isRawHtml: Boolean = false
    ) : ConsentItem()
}
