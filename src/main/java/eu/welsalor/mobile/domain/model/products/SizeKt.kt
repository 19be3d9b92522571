/*
 * Maps a Size to label text: OneSize gives a fixed label and Invalid gives null.
 */
package eu.welsalor.mobile.domain.model.products

fun Size.getSizeLabel(): String? {
    return when (this) {
        is Size.OneSize -> "One size"
        is Size.Regular -> value
        is Size.Invalid -> null
    }
}
