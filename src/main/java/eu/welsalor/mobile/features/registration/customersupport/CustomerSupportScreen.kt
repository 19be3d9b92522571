/*
 * Builds the customer support screen as a Scaffold whose top bar comes from
 * CustomerSupportComposables.topAppBarLambda, which calls showTopAppBar, then TopAppBar, then
 * CenterTopAppBar with the shared title lambda. The body is a vertically scrollable column holding
 * the unable-to-join-club content, a weighted spacer and the profile button. The caller's click
 * handler passes unchanged through showProfileButton and GoTopProfileButton to PrimaryButton.
 */
package eu.welsalor.mobile.features.registration.customersupport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.unabletojoinclub.UnableToJoinClub
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar

/**
 * Scrollable screen with the unable-to-join-club information and a button
 * leading to the profile, placed at the bottom.
 */
@Composable
@Suppress("FunctionNaming")
fun CustomerSupportScreen(onGoToProfileClick: () -> Unit) {
    // The padding passed to content is the space the top bar takes, so applying it first keeps the
    // column from being drawn under the bar.
    Scaffold(
        topBar = CustomerSupportComposables.topAppBarLambda,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                UnableToJoinClub(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 24.dp,
                    ),
                )
                // This spacer is used to push the button to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                // The callback is not wrapped, so each press runs the caller's lambda directly.
                showProfileButton(onGoToProfileClick = onGoToProfileClick)
            }
        },
    )
}

/**
 * Return [PrimaryButton] component that calls [onGoToProfileClick].
 */
@Composable
private fun GoTopProfileButton(onGoToProfileClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(TranslationStrings.goToProfile),
        onClick = onGoToProfileClick,
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
    )
}

/**
 * Public entry point to the private GoTopProfileButton; it adds nothing beyond the call.
 */
@Composable
fun showProfileButton(onGoToProfileClick: () -> Unit) {
    GoTopProfileButton(onGoToProfileClick = onGoToProfileClick)
}

/**
 * Public entry point to the private TopAppBar, reached through
 * CustomerSupportComposables.topAppBarLambda.
 */
@Composable
fun showTopAppBar() {
    TopAppBar()
}

/**
 * Centered top bar with the screen title.
 */
@Composable
private fun TopAppBar() {
    // The title text and its style are set in CustomerSupportComposables.titleTextLambda, not
    // here.
    CenterTopAppBar(

        title = CustomerSupportComposables.titleTextLambda,
    )
}
