package eu.welsalor.mobile.platform.api.model

/**
 * Width and height in pixels.
 */
data class ScreenSize(
    val width: Int,
    val height: Int,
)
