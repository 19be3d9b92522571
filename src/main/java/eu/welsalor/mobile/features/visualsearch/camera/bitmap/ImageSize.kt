/*
 * Holds a width and height and works out a size that fits inside a maximum box, keeping the aspect
 * ratio and never enlarging. fitWithin first swaps the box's sides when its orientation differs
 * from the image's, then scales by the smaller of the two axis ratios. Equality and hashing
 * compare width and height.
 */
package eu.welsalor.mobile.features.visualsearch.camera.bitmap

class ImageSize(val width: Int, val height: Int) {
    enum class ImageOrientation {
        Vertical, Horizontal, Square
    }

    private val orientation = when {
        width < height -> ImageOrientation.Vertical
        width > height -> ImageOrientation.Horizontal
        else -> ImageOrientation.Square
    }

    private fun computeScale(other: ImageSize): Float {
        val scaleX = width.toFloat() / other.width.toFloat()
        val scaleY = height.toFloat() / other.height.toFloat()
        return minOf(scaleX, scaleY)
    }

    private fun rotated(): ImageSize = ImageSize(height, width)

    /**
     * Square counts as its own orientation, so a box whose orientation differs from the image's is
     * swapped even if either one is square.
     */
    private fun matchOrientation(other: ImageSize): ImageSize {
        return if (orientation == other.orientation) this else rotated()
    }

    fun fitWithin(maxWidth: Int, maxHeight: Int): ImageSize {
        val maxSize = ImageSize(maxWidth, maxHeight)
        // Example: image 4000x3000 with box 1080x1920. The box is vertical and the image
        // horizontal, so the box becomes 1920x1080. The ratios are 0.48 and 0.36, so the scale is
        // 0.36 and the result is 1440x1080.
        val scale = maxSize.matchOrientation(this).computeScale(this)

        // An image already inside the box comes back as this same instance, unscaled.
        if (scale >= 1f) {
            return this
        }

        // toInt truncates, so each side can land up to one pixel below the exact scaled value.
        return ImageSize(
            width = (width.toFloat() * scale).toInt(),
            height = (height.toFloat() * scale).toInt(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ImageSize(width=$width, height=$height)"
    }
}
