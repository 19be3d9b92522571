/*
 * Bundles composable lambdas that draw the club history title and the history screen in each of
 * its four states. Each one is built from fixed data with callbacks that do nothing, so the screen
 * can be rendered without loading anything.
 */
package eu.welsalor.mobile.features.club.history

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

internal object ClubHistoryComposables {

    val title: @Composable () -> Unit = {
        Text(
            text = stringResource(TranslationStrings.clubHistoryTitle),
            style = CccTheme.typography.heading,
        )
    }

    val emptyScreen: @Composable () -> Unit = {
        ClubHistoryScreen(
            state = ClubHistoryState.Empty,
            onBack = { /* No-op */ },
            onRetry = { /* No-op */ },
        )
    }

    val loadingScreen: @Composable () -> Unit = {
        ClubHistoryScreen(state = ClubHistoryState.Loading, onBack = { /* No-op */ }) {

        }
    }

    val errorScreen: @Composable () -> Unit = {
        ClubHistoryScreen(state = ClubHistoryState.Error, onBack = { /* No-op */ }) {

        }
    }

    val successScreen: @Composable () -> Unit = {
        val items = listOf(
            UiClubHistory("01.05.2024", "Store Name", "+100", false, null),
            UiClubHistory("03.05.2024", "Different Store Name With Way Too Long Name", "+80", true, null),
            UiClubHistory("03.05.2024", "Different Store Name", "+80", false, "1,5x 80 zł"),
        )

        ClubHistoryScreen(state = ClubHistoryState.Success(items), onBack = { /* No-op */ }) {

        }
    }
}
