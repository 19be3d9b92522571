package eu.welsalor.mobile.features.tryon

/**
 * Test tags of the try-on screen's Compose components.
 */
internal object TryOnTestTag {
    const val CloseButton = "try_on_close_button"
    const val SizeButton = "try_on_size_button"
}
