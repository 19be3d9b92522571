/*
 * Extensions returning a copy of a Selectable with its flag set or flipped; other implementation
 * types make setSelected throw IllegalArgumentException.
 */
package eu.welsalor.mobile.view.sizelistview

fun Selectable.setSelected(isSelected: Boolean): Selectable {
    return when (this) {
        is EsizeMeSize -> copy(isSelected = isSelected)
        is SpecificSize -> copy(isSelected = isSelected)
        else -> throw IllegalArgumentException("Unsupported item type: ${this::class.simpleName}")
    }
}

fun Selectable.toggle(): Selectable = setSelected(isSelected = !isSelected)
