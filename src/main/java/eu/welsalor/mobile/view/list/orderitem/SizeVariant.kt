/*
 * Chooses whether SelectableSizeView shows its clickable footer or its plain subtitle.
 */
package eu.welsalor.mobile.view.list.orderitem

enum class SizeVariant {
    Selectable,
    NonSelectable,
}
