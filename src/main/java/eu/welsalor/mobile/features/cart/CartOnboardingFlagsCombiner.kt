/*
 * Combines two onboarding flags, giving true only when both are true.
 */
package eu.welsalor.mobile.features.cart

private class CartOnboardingFlagsCombiner {

    suspend fun combineOnboardingFlags(
        eligibleToOnboarding: Boolean,
        cartOnboardingFlow: Boolean
    ): Boolean = eligibleToOnboarding && cartOnboardingFlow
}
