/*
 * Maps each TextContent variant to the view's starting State; expandable content always starts
 * collapsed, showing the base text.
 */
package eu.welsalor.mobile.view.expandabletextview

internal fun TextContent.toState(): State {
    return when (this) {
        is TextContent.ExpandableContent -> StateVisibleExpandable.Collapsed(
            text = base,
            otherText = extended,
        )
        is TextContent.SimpleContent -> StateVisibleSimple(text = text)
        TextContent.EmptyContent -> State.Hidden
    }
}
