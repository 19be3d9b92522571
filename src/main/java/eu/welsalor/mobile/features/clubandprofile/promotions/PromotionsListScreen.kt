/*
 * Shows the user's promotions as one screen, picking a loading, list, empty or error layout from
 * the view model's state. The route collects the state and refreshing flows and hands them, plus
 * callbacks, to the screen, which crossfades between layouts whenever the state object changes.
 * The list and empty layouts each own their own pull-to-refresh state, driven by the shared
 * refreshing flag and calling the view model's pull-to-refresh. Every item of the view model's
 * event flow triggers an in-app review request, whatever the event holds.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileDrawableIds
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.pullrefresh.PullRefreshIndicator
import eu.welsalor.mobile.ui.compose.pullrefresh.pullRefreshOffset
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
fun PromotionsListRoute(
    viewModel: PromotionsViewModel = hiltViewModel(),
    onNavigateToPromotionDetails: (UserPromotion) -> Unit,
    onInAppReviewRequested: () -> Unit,
) {
    // Both flows are read as Compose state, so each new emission recomposes the screen with the
    // latest value.
    val state: PromotionsState by viewModel.state.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()

    // Keyed on Unit, so collection starts once when the route enters composition and stops when it
    // leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        // The event's value is ignored, so any event, including a repeated one, requests another
        // review.
        viewModel.events.collect {
            onInAppReviewRequested()
        }
    }

    PromotionsListScreen(
        state = state,
        isRefreshing = isRefreshing,
        onNavigateToPromotionDetails = onNavigateToPromotionDetails,
        onRetry = { viewModel.onRetry() },
        onPullToRefresh = viewModel::onPullToRefresh,
    )
}

@Composable
private fun PromotionsListScreen(
    state: PromotionsState,
    isRefreshing: Boolean,
    onNavigateToPromotionDetails: (UserPromotion) -> Unit,
    onRetry: () -> Unit,
    onPullToRefresh: () -> Unit,
): Unit = Crossfade(
    targetState = state,
    label = "PromotionsCrossfadeAnimation",
) { targetState ->
    when (targetState) {
        is PromotionsState.LoadingState -> {
            Loader(
                modifier = Modifier.fillMaxSize(),
            )
        }

        is PromotionsState.LoadedState -> {
            PromotionsList(
                list = targetState.userPromotions,
                isRefreshing = isRefreshing,
                onPullToRefresh = onPullToRefresh,
                onNavigateToPromotionDetails = onNavigateToPromotionDetails,
            )
        }

        is PromotionsState.EmptyState -> {
            EmptyScreen(
                enabled = isRefreshing,
                onRefresh = onPullToRefresh,
            )
        }

        is PromotionsState.ErrorState -> {
            GenericErrorView(
                showButton = true,
                onButtonClick = onRetry,
            )
        }

        else -> {
            // Do nothing
        }
    }
}

/**
 * Pushes the list down by the animated indicator offset so the refresh indicator appears above the
 * items instead of covering them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PromotionsList(
    list: List<UserPromotion>,
    isRefreshing: Boolean,
    onPullToRefresh: () -> Unit,
    onNavigateToPromotionDetails: (UserPromotion) -> Unit,
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onPullToRefresh,
    )

    // Keying remember on isRefreshing rebuilds the derived state when refreshing starts or stops;
    // between those changes it only recomputes when the pull state it reads changes during a drag.
    val indicatorOffset by remember(isRefreshing) {
        derivedStateOf {
            pullRefreshOffset(isRefreshing, pullRefreshState)
        }
    }

    // Animating toward the offset makes the list slide smoothly rather than jump when the
    // indicator appears, follows the finger or snaps back.
    val paddingTop by animateDpAsState(
        targetValue = indicatorOffset,
        label = "paddingTop",
    )

    // pullRefresh sits on the parent Box so it receives the nested scroll from the LazyColumn
    // inside it.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState),
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = paddingTop,
                )
                .withContentDescriptionId(ClubAndProfileViewIds.PROMOTIONS_REFRESH_IDENTIFIER),
            contentPadding = PaddingValues(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Items are identified only by position, so a reordered or shortened list reuses slots
            // by index.
            items(list.size) { index ->
                PromotionContent(
                    promotion = list[index],
                    onClick = onNavigateToPromotionDetails,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * The caller's modifier goes onto the image, not the card, so width settings from the list size
 * the image.
 */
@Composable
private fun PromotionContent(
    promotion: UserPromotion,
    onClick: (UserPromotion) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        elevation = 2.dp,
    ) {
        // The same placeholder drawable is shown while the URL loads and when loading fails.
        Image(
            painter = rememberAsyncImagePainter(
                model = promotion.imageUrl,
                error = painterResource(id = DrawableResources.imagePlaceholder),
                placeholder = painterResource(id = DrawableResources.imagePlaceholder),
            ),
            contentDescription = null,
            modifier = modifier
                .clickable {
                    onClick(promotion)
                }
                .fillMaxWidth()
                .aspectRatio(1.46F)
                .testTag(promotion.name.orEmpty()),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Shown when there are no promotions, yet it can still be pulled to refresh so the user can check
 * again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EmptyScreen(
    enabled: Boolean,
    onRefresh: () -> Unit,
) {
    // The enabled parameter carries the same refreshing flag as the list, so the indicator spins
    // while a refresh started here is running.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = enabled,
        onRefresh = onRefresh,
    )

    // verticalScroll comes after pullRefresh so the scroll node is a child of it; without a
    // scrollable child, drags would produce no nested scroll and pullRefresh would never trigger
    // on this static content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(
                    id = ClubAndProfileDrawableIds.clubDrawableId,
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            Spacer(
                modifier = Modifier.height(16.dp),
            )

            Text(
                text = stringResource(TranslationStrings.emptyPromotionsMessage),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = CccTheme.typography.body,
            )
        }

        // Drawn after the Column so it sits above the message, pinned to the top centre.
        PullRefreshIndicator(
            refreshing = enabled,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
