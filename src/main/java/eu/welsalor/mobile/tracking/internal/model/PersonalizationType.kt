/*
 * Lists three personalization placements, each paired with a fixed category title string.
 */
package eu.welsalor.mobile.tracking.internal.model

internal enum class PersonalizationType(val categoryTitle: String) {
    Personalization("Ixlera Personalization"),
    PersonalizationListing("Ixlera Personalization Listing"),
    PersonalizationCarousel("Ixlera Personalization Carousel")
}
