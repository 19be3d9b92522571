/*
 * Laboratory feature holding the variant of the purchase-only-with-login A/B test, defaulting to
 * Unknown. Its nested Source feature defaults to Firebase and selects where that variant value is
 * read from.
 */
package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.Feature

enum class PurchaseOnlyWithLogin : Feature<PurchaseOnlyWithLogin> {
    Baseline,
    A,
    Unknown,
    ;

    private val sourceClass: Class<out Feature<*>> = Source::class.java
    override val description: String = "Variant id of purchase only with login test"

    override val source: Class<out Feature<*>> get() = sourceClass

    override val defaultOption: PurchaseOnlyWithLogin get() = Unknown

    enum class Source : Feature<Source> {
        Local,
        Firebase,
        ;

        override val defaultOption get() = Firebase
    }
}
