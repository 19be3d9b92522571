package eu.welsalor.mobile.features.registration.customersupport

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

/**
 * Adds [CustomerSupportScreen] to the [NavGraphBuilder].
 */
fun NavGraphBuilder.customerSupportScreen(
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
) {
    composable(route = "customer-support") {
        // The profile button leaves registration as registered, with club verification still
        // needed.
        CustomerSupportScreen(
            onGoToProfileClick = {
                onExitRegistration(
                    NavigationResult.RegisterUser.Registered.ClubVerificationNeeded,
                )
            },
        )
    }
}

/**
 * Navigates to the customer support screen, removing the registration form from the back stack.
 */
fun NavController.navigateToCustomerSupport() {
    navigate("customer-support") {
        // Inclusive pop removes the registration form along with everything above it, so Back from
        // customer support never returns to the form.
        popUpTo("registration-form") {
            inclusive = true
        }
    }
}
