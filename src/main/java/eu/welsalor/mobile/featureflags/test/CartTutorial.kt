/*
 * Feature flag controlling the cart swiping tutorial animation. Its default option is Enabled.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class CartTutorial : Feature<CartTutorial> {
    Enabled, Disabled;

    override val description = "Disable swiping tutorial animation in cart."

    override val defaultOption get() = Enabled
}
