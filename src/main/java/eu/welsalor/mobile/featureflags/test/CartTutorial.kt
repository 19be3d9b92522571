package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class CartTutorial : c<CartTutorial> {
    Enabled, Disabled;

    private val description = "Disable swiping tutorial animation in cart."

    /**
     * S returns Enabled, the constant declared first (ordinal 0).
     */
    override fun S() = Enabled
}
