/*
 * Reports whether the cart onboarding flag in the flag store is enabled, reading the flag
 * directly.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartFlagStore

class IsCartOnboarded(
    private val onboardingStore: CartFlagStore,
) {
    fun isOnboarded(): Boolean {
        return onboardingStore.isEnabled()
    }
}
