package eu.welsalor.mobile.ui.compose.pullrefresh

import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's pull-to-refresh indicator: the Material one in the theme's primary colour.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material.pullrefresh.PullRefreshIndicator(
        refreshing = refreshing,
        state = state,
        modifier = modifier,
        contentColor = MaterialTheme.colors.primary,
    )
}

/**
 * How far the content below the indicator moves down: the refreshing offset while refreshing,
 * otherwise the part of the refresh threshold pulled so far.
 */
fun pullRefreshOffset(isRefreshing: Boolean, pullRefreshState: PullRefreshState): Dp =
    if (isRefreshing) {
        PullRefreshDefaults.RefreshingOffset
    } else {
        PullRefreshDefaults.RefreshThreshold * pullRefreshState.progress.coerceIn(0f, 1f)
    }
