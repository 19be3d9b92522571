package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

/**
 * A use case responsible for handling the navigation flow to register a new user.
 *
 * The actual behavior depends on the configuration flag.
 * If the flag is `true`, the registration flow will be opened,
 * otherwise the register user screen is shown.
 * After a successful registration the profile screen is opened.
 */
class OpenRegistrationFlow(
    private val navigator: Navigator,
    private val config: CartFeatureSet,
) {
    private suspend fun resolveRegistrationRequest(): NavigationRequest.External {
        // Queried on every invoke, so the flag is not captured when the use case is built.
        return if (config.isRegistrationFlowEnabled()) {
            NavigationRequest.External.RegistrationFlow
        } else {
            NavigationRequest.External.RegisterUserScreen
        }
    }

    private fun navigateToProfile(result: NavigationResult.RegisterUser.Registered) {
        navigator.navigate(
            NavigationRequest.Main.Tab.ProfileScreen(result)
        )
    }

    suspend operator fun invoke() {
        val request = resolveRegistrationRequest()
        // Both request kinds are awaited the same way; only the result type decides what follows.
        val result = navigator.navigateForResult(request)
        // Any other result ends here without navigation; the profile opens only after Registered.
        if (result is NavigationResult.RegisterUser.Registered) {
            navigateToProfile(result)
        }
    }
}
