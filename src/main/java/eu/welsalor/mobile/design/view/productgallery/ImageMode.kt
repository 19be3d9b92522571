/*
 * Selects which holder type the gallery adapter creates for its pages.
 */
package eu.welsalor.mobile.design.view.productgallery

enum class ImageMode {
    Image, ZoomableImage
}
