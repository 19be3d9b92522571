/*
 * Reads the creative name or the display text from a ListTitle.
 */
package eu.welsalor.mobile.features.modularview.model

val ListTitle.creativeNameOrNull: String?
    get() = (this as? ListTitle.Creative)?.creativeName

/**
 * Creative yields creativeName, never title, so the result is null whenever that name is null.
 */
fun ListTitle.displayTitle(): String? = when (this) {
    is ListTitle.Creative -> this.creativeName
    is ListTitle.Regular -> this.title
}
