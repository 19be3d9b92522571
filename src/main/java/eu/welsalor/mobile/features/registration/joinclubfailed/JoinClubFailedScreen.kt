/*
 * Renders the screen shown when joining a club fails. A scrolling column holds an optional header
 * image, a headline and a description, with a title bar on top and a continue button pinned at the
 * bottom. System back is captured and sent to onBackClick, so the caller decides where the user
 * goes rather than the back stack.
 */
package eu.welsalor.mobile.features.registration.joinclubfailed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import coil.compose.AsyncImage
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar

@Composable
fun JoinClubFailedScreen(
    url: Url?,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // Intercepts system back while this screen is composed, so the default pop never happens and
    // onBackClick runs instead.
    BackHandler(onBack = onBackClick)

    // The Scaffold's padding values are applied to the column so that content is not hidden behind
    // the top bar or the bottom button.
    Scaffold(
        topBar = { TopAppBar() },
        bottomBar = { BottomBar(onContinueClick) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null url, as happens before the view model's flow first emits, leaves the
                // image out entirely. Crop fills the full width and trims any overflow rather than
                // letterboxing.
                url?.let {
                    AsyncImage(
                        url.rawUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }

                // The headline and description share 24dp side padding and 16dp top padding, and
                // no bottom padding is set.
                Text(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp
                    ),
                    text = stringResource(TranslationStrings.joinClubFailedHeadline),
                    style = CccTheme.typography.heading
                )

                Text(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp
                    ),
                    text = stringResource(TranslationStrings.joinClubFailedDescription),
                    style = CccTheme.typography.body
                )
            }
        }
    )
}

@Composable
private fun TopAppBar() {
    CenterTopAppBar(
        title = {

            Text(
                text = stringResource(TranslationStrings.joinClubFailedTopBarText),
                style = CccTheme.typography.heading
            )
        }
    )
}

@Composable
private fun BottomBar(
    onContinueClick: () -> Unit,
) {
    // The padding sits on the button itself, which gives 16dp around it inside the bottom bar.
    PrimaryButton(
        text = stringResource(TranslationStrings.joinClubFailedContinueButton),
        onClick = onContinueClick,
        modifier = Modifier.padding(16.dp)
    )
}
