/*
 * Turns the integer stored in a size attribute back into a size, using enum position.
 */
package eu.welsalor.mobile.view.stickersview

public enum class StickerSize {
    Small,
    Large;

    public companion object {
        public fun fromOrdinal(ordinal: Int): StickerSize = values()[ordinal]
    }
}
