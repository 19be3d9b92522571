package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.c

/**
 * S() returns Unknown, which is kept apart from Baseline and A. C() points at the nested Source
 * enum, whose S() returns Firebase.
 */
enum class AddToWishlistFromCart : c<AddToWishlistFromCart> {
    Baseline,
    A,
    Unknown,
    ;

    private val sourceClass: Class<out c<*>> = Source::class.java
    private val description: String = "Variant id of add to wishlist test"

    override fun C(): Class<out c<*>> = sourceClass

    override fun S(): AddToWishlistFromCart = Unknown

    enum class Source : c<Source> {
        Local,
        Firebase,
        ;

        override fun S() = Firebase
    }
}
