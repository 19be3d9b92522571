/*
 * Renders the club invitation screen and turns one-off navigation events into calls on
 * caller-supplied callbacks. The route collects the ViewModel's uiState for drawing and, in a
 * LaunchedEffect, maps each ClubInvitationDestination from the events stream to its callback. The
 * private stateless screen receives only plain values and lambdas: its join button calls back into
 * the ViewModel, while the optional secondary button navigates directly.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.clubandprofile.composables.HeaderImage
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Route-level composable: connects ViewModel to the stateless screen and collects events.
 */
@Composable
fun ClubInvitationRoute(
    viewModel: ClubInvitationViewModel = hiltViewModel(),
    onNavigateToJoinClub: suspend () -> Unit,
    onNavigateToError: () -> Unit,
    onNavigateToCustomerSupport: suspend () -> Unit,
    onNavigateToCreateClubCard: suspend () -> Unit,
    onNavigateToMoreAboutClub: () -> Unit
) {
    // collectAsState with no initial value works on a StateFlow, so the first frame already uses
    // its current value and later changes trigger recomposition.
    val state by viewModel.uiState.collectAsState()
    // Keyed on the events flow, the collector survives recompositions, restarts only if a
    // different flow instance is exposed, and is cancelled when the route leaves composition.
    LaunchedEffect(viewModel.events) {
        // Suspending callbacks are awaited inside collect, so the next destination waits until the
        // current navigation call returns.
        viewModel.events.collect { destination ->
            when (destination) {
                // Each of the four destinations maps to one callback; onNavigateToError is the
                // only non-suspending one.
                ClubInvitationDestination.RegistrationFlow ->
                    onNavigateToJoinClub()
                ClubInvitationDestination.ErrorScreen ->
                    onNavigateToError()
                ClubInvitationDestination.CustomerSupportScreen ->
                    onNavigateToCustomerSupport()
                ClubInvitationDestination.CreateClubCardScreen ->
                    onNavigateToCreateClubCard()
            }
        }
    }

    // viewModel::joinClub is a bound reference, so clicks reach this ViewModel instance.
    ClubInvitationScreen(
        headerImageUrl = state.headerImageUrl,
        isMoreAboutClubVisible = state.isMoreAboutClubVisible,
        onJoinClub = viewModel::joinClub,
        onMoreAboutClub = onNavigateToMoreAboutClub
    )
}

/**
 * Stateless screen: displays the invitation content.
 */
@Composable
private fun ClubInvitationScreen(
    headerImageUrl: Url?,
    isMoreAboutClubVisible: Boolean,
    onJoinClub: () -> Unit,
    onMoreAboutClub: () -> Unit
) =
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // headerImageUrl may be null, as in ClubInvitationState.empty, and is passed on
            // unchanged.
            HeaderImage(headerImageUrl)

            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                text = stringResource(TranslationStrings.clubInvitationDescription),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.body.copy(
                    color = colorResource(ColorIds.textPrimary)
                )
            )

            PrimaryButton(
                text = stringResource(TranslationStrings.joinClub),
                onClick = onJoinClub,
                modifier = Modifier.padding(16.dp)
            )

            // True only for CartAvailability.Available.AvailableV2 in the mapper's buildState;
            // when hidden, the primary button's padding ends the column.
            if (isMoreAboutClubVisible) {
                SecondaryButton(
                    text = stringResource(TranslationStrings.moreAboutClub),
                    onClick = onMoreAboutClub,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )
            }
        }
    }
