package eu.welsalor.mobile.libraries.utils.packshots

import eu.welsalor.mobile.domain.model.products.ImageSize
import eu.welsalor.mobile.domain.model.products.ProductImage
import eu.welsalor.mobile.platform.api.model.ScreenSize

/**
 * Picks the 3:2 thumbnail set closest to the screen width. For example, with a 1080 screen and
 * widths 720, 1200 and 1500, the 1200 set wins. With only 720 and 900, the 900 set wins, but it is
 * narrower than the screen, so the gallery is used if it is non-empty.
 */
fun selectPackshots(
    thumbnails: Map<ImageSize, List<ProductImage>>,
    galleryImages: List<ProductImage>,
    screenSize: ScreenSize,
): List<ProductImage> {
    val candidates = thumbnails.toCandidates()

    if (candidates.isEmpty()) {
        return galleryImages
    }

    // The reduce cannot throw here because the empty case returned above. On equal widths, the
    // earlier candidate in map order is kept.
    val best = candidates.reduce { best, match ->
        if (isCloserToScreen(screenSize, match.dimensions, best.dimensions)) match else best
    }

    return if (best.isBelowScreenWidth(screenSize) && galleryImages.isNotEmpty()) {
        galleryImages
    } else {
        best.images
    }
}

fun isCloserToScreen(
    screenSize: ScreenSize,
    testedDimensions: ImageSize,
    currentBest: ImageSize
): Boolean {
    val diff: Int = testedDimensions.width - screenSize.width
    val currentDiff: Int = currentBest.width - screenSize.width
    return if (diff >= 0 && currentDiff >= 0) {
        // when both are bigger than screen width, pick smaller one
        diff < currentDiff
    } else if (diff >= 0 && currentDiff < 0) {
        // when current best is smaller than screen width, pick bigger one
        true
    } else if (diff < 0 && currentDiff >= 0) {
        // when current bests is bigger than screen width, pick bigger one
        false
    } else
    // both are smaller than screen width, pick the bigger one
        diff > currentDiff
}

/**
 * Strict comparison, so a width equal to the screen is not below it.
 */
private fun PackshotMatch.isBelowScreenWidth(screenSize: ScreenSize): Boolean =
    dimensions.width < screenSize.width

fun ImageSize.isThreeToTwoRatio(): Boolean =
    (height * 2) == (width * 3)

fun Map<ImageSize, List<ProductImage>>.toCandidates(): List<PackshotMatch> =
    mapNotNull { (dimensions, images) ->
        if (dimensions.isThreeToTwoRatio()) {
            PackshotMatch(dimensions, images)
        } else {
            null
        }
    }
