/*
 * Renders the registration flow in Compose from the RegistrationState held by a Hilt-provided
 * RegistrationViewModel. RegistrationStateContent animates between a full-screen loader, an
 * immediate cancelled exit on failure, and a NavHost that opens at the start destination carried
 * by the Success state. Inside that NavHost, each registration screen is registered, and its
 * callbacks are wired in one of two ways: moves between registration screens go through the local
 * NavController, while terms, URLs, email, club information and exiting are passed back to the
 * caller's lambdas.
 */
package eu.welsalor.mobile.features.registration

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import eu.welsalor.mobile.features.registration.clubaddbirthdate.addClubAddBirthDateGraph
import eu.welsalor.mobile.features.registration.clubaddbirthdate.clubAddBirthDateScreen
import eu.welsalor.mobile.features.registration.clubverification.clubVerificationScreen
import eu.welsalor.mobile.features.registration.clubverification.navigateToClubVerification
import eu.welsalor.mobile.features.registration.customersupport.navigateToCustomerSupport
import eu.welsalor.mobile.features.registration.customersupport.customerSupportScreen
import eu.welsalor.mobile.features.registration.existingclubmember.existingClubMemberScreen
import eu.welsalor.mobile.features.registration.existingclubmember.navigateToExistingClubMember
import eu.welsalor.mobile.features.registration.joinclub.joinClubScreen
import eu.welsalor.mobile.features.registration.joinclubfailed.addJoinClubFailedRoute
import eu.welsalor.mobile.features.registration.joinclubfailed.joinClubFailedScreen
import eu.welsalor.mobile.features.registration.registrationform.registrationFormScreen
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.ui.design.compose.composables.Loader

@Composable
fun RegistrationGraph(
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
    onNavigateToTermsOfService: () -> Unit,
    onNavigateToClubTermsOfService: () -> Unit,
    onNavigateToUrl: (url: String) -> Unit,
    onNavigateToEmail: (email: String) -> Unit,
    onNavigateToMoreAboutClub: () -> Unit,
) {
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the same instance
    // and its state survive recomposition while that owner lives.
    val viewModel: RegistrationViewModel = hiltViewModel()
    val state = viewModel.state

    RegistrationStateContent(
        state = state,
        onExitRegistration = onExitRegistration,
        onNavigateToTermsOfService = onNavigateToTermsOfService,
        onNavigateToClubTermsOfService = onNavigateToClubTermsOfService,
        onNavigateToUrl = onNavigateToUrl,
        onNavigateToEmail = onNavigateToEmail,
        onNavigateToMoreAboutClub = onNavigateToMoreAboutClub,
    )
}

@Composable
private fun RegistrationStateContent(
    state: RegistrationState,
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
    onNavigateToTermsOfService: () -> Unit,
    onNavigateToClubTermsOfService: () -> Unit,
    onNavigateToUrl: (url: String) -> Unit,
    onNavigateToEmail: (email: String) -> Unit,
    onNavigateToMoreAboutClub: () -> Unit,
) {
    // AnimatedContent treats each distinct target state as separate content. Because Success is a
    // data class, two Success values with the same startDestination are equal and do not animate.
    // A new startDestination swaps in fresh content with its own NavController and back stack.
    AnimatedContent(
        targetState = state,
        label = "RegistrationGraph",
    ) { currentState ->
        when (currentState) {
            RegistrationState.Failure -> {
                // Nothing is drawn for Failure. LaunchedEffect keyed on Unit reports Cancelled to
                // the caller once while this content stays composed, rather than on every
                // recomposition.
                LaunchedEffect(Unit) { onExitRegistration(NavigationResult.RegisterUser.Cancelled) }
            }

            RegistrationState.Loading -> {
                // The loader fills the whole area until the view model leaves Loading.
                Loader(
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            is RegistrationState.Success -> {
                // Only Success carries a start destination, so the NavHost is never built before
                // loading ends.
                showRegistrationNavHost(
                    startDestination = currentState.startDestination,
                    onExitRegistration = onExitRegistration,
                    onNavigateToTermsOfService = onNavigateToTermsOfService,
                    onNavigateToClubTermsOfService = onNavigateToClubTermsOfService,
                    onNavigateToUrl = onNavigateToUrl,
                    onNavigateToEmail = onNavigateToEmail,
                    onNavigateToMoreAboutClub = onNavigateToMoreAboutClub,
                )
            }
        }
    }
}

@Composable
private fun showRegistrationNavHost(
    startDestination: String,
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
    onNavigateToTermsOfService: () -> Unit,
    onNavigateToClubTermsOfService: () -> Unit,
    onNavigateToUrl: (url: String) -> Unit,
    onNavigateToEmail: (email: String) -> Unit,
    onNavigateToMoreAboutClub: () -> Unit,
) {
    // The controller is remembered inside this content, so it and its back stack last only while
    // this Success content stays in composition.
    val navController = rememberNavController()
    // startDestination is a route string and has to match one of the destinations registered in
    // this builder. Otherwise the graph has no valid starting point.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        // The form is the screen with the most exits. It can move to the existing-member screen
        // (passing the entered phone number), customer support, the join-failed screen or the
        // birth-date step, and it forwards all external links to the caller.
        registrationFormScreen(
            onExitRegistration = onExitRegistration,
            onNavigateToExistingClubMember = { phoneNumber ->
                navController.navigateToExistingClubMember(phoneNumber)
            },
            onNavigateToCustomerSupport = {
                navController.navigateToCustomerSupport()
            },
            onNavigateToJoinClubFailed = {
                navController.addJoinClubFailedRoute()
            },
            onNavigateToTermsOfService = onNavigateToTermsOfService,
            onNavigateToClubTermsOfService = onNavigateToClubTermsOfService,
            onNavigateToUrl = onNavigateToUrl,
            onNavigateToEmail = onNavigateToEmail,
            onNavigateToMoreAboutClub = onNavigateToMoreAboutClub,
            onNavigateToClubAddBirthDate = {
                navController.addClubAddBirthDateGraph()
            },
        )
        // Same wiring as the form, except that it has no join-failed, terms-of-service or
        // birth-date route.
        joinClubScreen(
            onExitRegistration = onExitRegistration,
            onNavigateToExistingClubMember = { phoneNumber ->
                navController.navigateToExistingClubMember(phoneNumber)
            },
            onNavigateToCustomerSupport = {
                navController.navigateToCustomerSupport()
            },
            onNavigateToClubTermsOfService = onNavigateToClubTermsOfService,
            onNavigateToMoreAboutClub = onNavigateToMoreAboutClub,
            onNavigateToUrl = onNavigateToUrl,
            onNavigateToEmail = onNavigateToEmail
        )
        // The phone number received here is handed on to verification, so both screens work on the
        // same number.
        existingClubMemberScreen(
            onExitRegistration = onExitRegistration,
            onNavigateToClubMemberVerification = { phoneNumber ->
                navController.navigateToClubVerification(phoneNumber)
            },
        )
        // Customer support and join-failed only offer a way out of registration, with no further
        // in-graph navigation.
        customerSupportScreen(
            onExitRegistration = onExitRegistration,
        )
        joinClubFailedScreen(
            onExitRegistration = onExitRegistration,
        )
        // Verification can fall through to join-failed, or go back. The Boolean returned by
        // popBackStack is not used, so popping with an empty stack has no visible effect here.
        clubVerificationScreen(
            onExitRegistration = onExitRegistration,
            onNavigateToJoinClubFailed = {
                navController.addJoinClubFailedRoute()
            },
            onNavigateBack = { navController.popBackStack() }
        )
        // The birth-date step can only exit registration.
        clubAddBirthDateScreen(
            onExitRegistration = onExitRegistration,
        )
    }
}
