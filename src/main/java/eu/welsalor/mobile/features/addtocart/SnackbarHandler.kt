/*
 * Renders a SnackbarConfig either through a Compose SnackbarHostState or as a classic View
 * Snackbar. The Compose path converts the integer duration to SnackbarDuration and drops text size
 * and line spacing. The View path applies both styles after building the snackbar.
 */
package eu.welsalor.mobile.features.addtocart

import android.view.View
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbar
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarWithAction
import eu.welsalor.mobile.utils.android.snackbar.withLineSpacing
import eu.welsalor.mobile.utils.android.snackbar.withTextSize

/**
 * Suspends until the snackbar is dismissed or its action is pressed, so it must be called from a
 * coroutine.
 */
suspend fun SnackbarHostState.show(
    config: SnackbarConfig,
) {
    when (config) {
        is SnackbarConfig.Simple -> {
            showSnackbar(
                message = config.text,
                actionLabel = null,
                duration = config.duration.toSnackbarLength(),
            )
        }

        is SnackbarConfig.WithAction -> {
            val result = showSnackbar(
                message = config.text,
                actionLabel = config.actionText,
                duration = config.duration.toSnackbarLength(),
            )
            // The callback runs only when the user presses the action, not on timeout or
            // dismissal.
            if (result == SnackbarResult.ActionPerformed) {
                config.action()
            }
        }
    }
}

// Old View Snackbars
fun View.showSnackbar(
    config: SnackbarConfig,
    showAbove: Boolean = false,
) {
    val snackbar = when (config) {
        is SnackbarConfig.WithAction -> makeSnackbarWithAction(
            text = config.text,
            duration = config.duration,
            actionText = config.actionText,
            onAction = config.action,
        )

        is SnackbarConfig.Simple -> makeSnackbar(
            text = config.text,
            duration = config.duration,
        )
    }
    // Styling is applied before show(); null values keep whatever makeSnackbar produced.
    config.textSize?.let { snackbar.withTextSize(it) }
    config.lineSpacing?.let { snackbar.withLineSpacing(it) }
    if (showAbove) {
        // Anchoring to this view places the snackbar above it rather than at the bottom of the
        // parent.
        snackbar.setAnchorView(this)
    }
    snackbar.show()
}

/**
 * LENGTH_SHORT (-1) maps to Short and LENGTH_LONG (0) maps to Long. Any other value, including
 * LENGTH_INDEFINITE (-2) or a custom duration such as 3000, becomes Indefinite.
 */
private fun Int.toSnackbarLength(): SnackbarDuration =
    when (this) {
        -1 -> SnackbarDuration.Short
        0 -> SnackbarDuration.Long
        else -> SnackbarDuration.Indefinite
    }
