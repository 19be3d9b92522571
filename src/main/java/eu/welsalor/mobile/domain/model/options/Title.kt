package eu.welsalor.mobile.domain.model.options

/**
 * A title is a Text or an Image resource id; Group allows only Text.
 */
sealed class Title {
    data class Text(val resId: Int) : Title()
    data class Image(val resId: Int) : Title()
}
