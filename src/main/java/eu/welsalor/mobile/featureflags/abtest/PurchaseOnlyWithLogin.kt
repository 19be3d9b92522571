package eu.welsalor.mobile.featureflags.abtest

import io.mehow.laboratory.c

/**
 * S() returns Unknown, which is kept apart from Baseline and A. C() points at the nested Source
 * enum, whose S() returns Firebase.
 */
enum class PurchaseOnlyWithLogin : c<PurchaseOnlyWithLogin> {
    Baseline,
    A,
    Unknown,
    ;

    private val sourceClass: Class<out c<*>> = Source::class.java
    private val description: String = "Variant id of purchase only with login test"

    override fun C(): Class<out c<*>> = sourceClass

    override fun S(): PurchaseOnlyWithLogin = Unknown

    enum class Source : c<Source> {
        Local,
        Firebase,
        ;

        override fun S() = Firebase
    }
}
