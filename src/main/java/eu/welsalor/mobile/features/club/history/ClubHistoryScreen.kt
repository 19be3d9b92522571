/*
 * Shows a member's club history with Jetpack Compose. ClubHistoryRoute gets a Hilt view model,
 * reads its current state and passes that state, with back and retry callbacks, to the stateless
 * ClubHistoryScreen. The screen draws a top bar and a heading, then crossfades to a body chosen by
 * the state's variant. Success gives its list to ClubHistorySuccess, which lays out one
 * ClubHistoryItem card per entry. Empty shows a centred placeholder, and Error shows the shared
 * error view, whose button calls the view model's retry. Data only flows down; the two callbacks
 * are the only way back up.
 */
package eu.welsalor.mobile.features.club.history

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.features.club.R
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.test.withDrawableId
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.translations.R as TranslationsR

/**
 * The view model defaults to the Hilt instance for this navigation entry, so a caller normally
 * passes only onBack, though another instance can be supplied.
 */
@Composable
fun ClubHistoryRoute(
    viewModel: ClubHistoryViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Reading through the delegated value makes this route recompose whenever the view model
    // publishes a new state.
    val state by viewModel.state.collectAsState()
    // Passing retry as a function reference keeps ClubHistoryScreen unaware of the view model, so
    // it can be rendered with any state and callbacks.
    ClubHistoryScreen(state = state, onBack = onBack, onRetry = viewModel::retry)
}

@Composable
internal fun ClubHistoryScreen(
    state: ClubHistoryState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = { Text(text = stringResource(TranslationsR.string.club_history_title)) },
                navigationIcon = {
                    NavigationButton(onBack, DesignR.drawable.ic_back)
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .background(AppTheme.colors.background),
        ) {
            // The heading band repeats the title string on the surface colour, and the divider
            // below separates it from the state-dependent body.
            Text(
                text = stringResource(TranslationsR.string.club_history_title),
                modifier = Modifier
                    .background(AppTheme.colors.surface)
                    .padding(16.dp),
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.onBackground,
                textAlign = TextAlign.Center,
            )
            Divider()

            // The crossfade runs whenever the new state is not equal to the old one. The lambda
            // parameter shadows the outer state on purpose: during a fade, both the outgoing and
            // incoming content are drawn, each from its own value.
            Crossfade(
                targetState = state,
                modifier = Modifier.fillMaxSize(),
                label = "ClubHistoryCrossfade",
            ) { state ->
                when (state) {
                    is ClubHistoryState.Loading -> {
                        Loader(Modifier.fillMaxSize())
                    }

                    is ClubHistoryState.Success -> {
                        // The Success variant carries the list of display-ready history entries.
                        ClubHistorySuccess(items = state.value)
                    }

                    is ClubHistoryState.Error -> {
                        // The retry button is enabled here, and tapping it calls onRetry, which
                        // leads to the view model's retry.
                        GenericErrorView(
                            modifier = Modifier.fillMaxSize(),
                            showButton = true,
                            onButtonClick = onRetry,
                        )
                    }

                    is ClubHistoryState.Empty -> {
                        ClubHistoryEmpty()
                    }
                }
            }
        }
    }
}

@Composable
private fun ClubHistoryEmpty() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the illustration as decorative for accessibility. The
        // test-package modifier attaches the drawable id to the node.
        Image(
            painter = painterResource(id = DesignR.drawable.ic_empty_history),
            contentDescription = null,
            modifier = Modifier.withDrawableId(DesignR.drawable.ic_empty_history),
        )
        // A size-less Spacer with 16dp padding on every side takes up 32dp, so this leaves a 32dp
        // vertical gap.
        Spacer(modifier = Modifier.padding(16.dp))
        Text(
            text = stringResource(TranslationsR.string.club_history_empty),
            modifier = Modifier
                .padding(horizontal = 60.dp),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Inside the lazy list the height constraint is unbounded, so the card's fillMaxSize takes the
 * full width and lets its height wrap the content.
 */
@Composable
private fun ClubHistoryItem(item: UiClubHistory) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme.colors.surface,
        elevation = 2.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painter = painterResource(id = DesignR.drawable.ic_history_item), contentDescription = null)
                // Padding of 4dp on each side gives an 8dp gap between the icon and the sale date.
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    text = item.salesDate,
                    style = AppTheme.typography.labelLarge,
                    color = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                )
                // The weighted Spacer takes up all the width the other children leave, which
                // pushes the status badge to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // A non-expired entry gets a light translucent pill. An expired one gets an
                // inverted pill, with surface-coloured text on an onSurface background.
                if (!item.isExpired) {
                    Text(
                        text = stringResource(TranslationsR.string.club_history_badge_active),
                        modifier = Modifier
                            .background(
                                AppTheme.colors.onSurface.copy(alpha = 0.08f),
                                shape = RoundedCornerShape(15.dp),
                            )
                            .padding(vertical = 4.dp, horizontal = 12.dp),
                        style = AppTheme.typography.labelSmall,
                    )
                } else {
                    Text(
                        text = stringResource(TranslationsR.string.club_history_badge_inactive),
                        color = AppTheme.colors.surface,
                        modifier = Modifier
                            .background(
                                AppTheme.colors.onSurface,
                                shape = RoundedCornerShape(15.dp),
                            )
                            .padding(vertical = 4.dp, horizontal = 12.dp),
                        style = AppTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.padding(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighted children are measured after the unweighted ones, so the points text
                // keeps its natural width and a long store name is cut to one ellipsised line
                // instead of pushing it off the row.
                Text(
                    text = item.storeName,
                    style = AppTheme.typography.labelLarge,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.padding(8.dp))
                // The points label is a formatted string resource, with numberOfPoints passed as
                // its argument.
                Text(
                    text = stringResource(TranslationsR.string.club_history_points, item.numberOfPoints),
                    style = AppTheme.typography.bodySmall,
                )
            }
            // When there is no multiplied gross amount, both this text and the spacer before it
            // are left out, so the card ends at the store row.
            if (item.salesGrossWithMultiplier != null) {
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = item.salesGrossWithMultiplier,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.labelSmall,
                    color = AppTheme.colors.primary,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
private fun ClubHistorySuccess(items: List<UiClubHistory>) {
    // The content padding puts 16dp around the whole list inside the scroll area, and spacedBy
    // adds 8dp between cards only, not after the last one.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withContentDescriptionId(R.id.club_history_list),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each entry becomes one card, in list order. Items are keyed by their position, since no
        // key is given.
        items(items) { item ->
            ClubHistoryItem(item = item)
        }
    }
}
