/*
 * Writes the caller's boolean straight into the cart flag store as its enabled state, with no
 * check or change.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartFlagStore

public class SetCartOnboardingShown(
    private val onboardingStore: CartFlagStore,
) {
    public fun setShouldShowOnboarding(shouldShowCartOnboardingPreference: Boolean) {
        onboardingStore.setEnabled(shouldShowCartOnboardingPreference)
    }
}
