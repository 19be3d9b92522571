/*
 * Laboratory feature for the add-to-wishlist A/B test variant, with Unknown as its default option.
 * The nested Source feature, which defaults to Firebase, chooses whether the variant is read
 * locally or from Firebase.
 */
package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.Feature

enum class AddToWishlistFromCart : Feature<AddToWishlistFromCart> {
    Baseline,
    A,
    Unknown,
    ;

    private val sourceClass: Class<out Feature<*>> = Source::class.java
    override val description: String = "Variant id of add to wishlist test"

    override val source: Class<out Feature<*>> get() = sourceClass

    override val defaultOption: AddToWishlistFromCart get() = Unknown

    enum class Source : Feature<Source> {
        Local,
        Firebase,
        ;

        override val defaultOption get() = Firebase
    }
}
