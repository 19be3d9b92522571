/*
 * Draws a birth-date entry screen with a close-only top bar, a bottom area for the skip, add and
 * close actions, and a scrollable date field in the body. The caller owns all state and callbacks.
 * Whenever the field's selected date changes, the screen tells the caller whether the date is
 * valid. Lifecycle effects set the status bar color while the screen is started and change it when
 * the screen stops. The add action passes the field's current date up to the caller.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import eu.welsalor.mobile.ui.compose.forms.date.DateFieldState
import eu.welsalor.mobile.ui.compose.forms.date.rememberDateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import org.threeten.bp.LocalDate

/**
 * The composable holds no state of its own. If the caller gives no birthDateScrollState, a
 * remembered one is used, so the scroll position survives recomposition.
 */
@Composable
fun ClubAddBirthDateScreen(
    state: ClubAddBirthDateUiState,
    scaffoldState: ScaffoldState,
    birthDateScrollState: ScrollState = rememberScrollState(),
    birthDateTextFieldState: DateFieldState,
    onSkipClick: () -> Unit,
    onAddBirthDateClick: (LocalDate) -> Unit,
    onCloseClick: () -> Unit,
    onBirthDateSelected: () -> Unit,
    onInvalidBirthDate: () -> Unit,
) {
    // The colors are read here, during composition, so the lifecycle callbacks below can use them
    // later outside composition.
    val systemUiController = rememberSystemUiController()
    val primaryButtonSurfaceColor =
        CccTheme.dsColors.club.secondary
    val scaffoldSurfaceColor = CccTheme.dsColors.silver

    val selectedDate = birthDateTextFieldState.selectedDate
    // Runs on first composition and again on each change of the selected date. A null date or a
    // date failing validation reports invalid, so the first run with no date calls onInvalidBirthDate.
    LaunchedEffect(selectedDate) {
        if (birthDateTextFieldState.selectedDate != null && birthDateTextFieldState.hasNoError) {
            onBirthDateSelected.invoke()
        } else {
            onInvalidBirthDate.invoke()
        }
    }

    // On ON_START the status bar takes the same club color as the top bar and the scaffold
    // background, so the colored area looks continuous.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_START,
        onEvent = {
            systemUiController.setStatusBarColor(
                color = primaryButtonSurfaceColor
            )
        }
    )
    // On ON_STOP the status bar switches to the silver surface color, so the club color does not
    // stay on it after this screen stops.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_STOP,
        onEvent = {
            systemUiController.setStatusBarColor(
                color = scaffoldSurfaceColor
            )
        }
    )

    // The top bar, the bottom content and the body all read the same state.birthDateState. The
    // body gets the scaffold's inner padding so the bars do not cover it.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(onCloseClick = onCloseClick)
        },
        bottomBar = {
            ClubAddBirthDateBottomContent(
                birthDateState = state.birthDateState,
                onSkipClick = onSkipClick,
                onAddBirthDateClick = {
                    onAddBirthDateClick(birthDateTextFieldState.selectedDate!!)
                },
                onCloseClick = onCloseClick
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHost(hostState = snackbarHostState)
        },
        backgroundColor = CccTheme.dsColors.club.secondary
    ) { padding ->
        ClubAddBirthDateContent(
            modifier = Modifier.padding(padding),
            birthDateState = state.birthDateState,
            scrollState = birthDateScrollState,
            birthDateTextFieldState = birthDateTextFieldState
        )
    }
}

/**
 * The title is empty, and the close icon calls the same onCloseClick that the bottom content
 * receives.
 */
@Composable
private fun TopAppBar(
    onCloseClick: () -> Unit
) {
    CenterTopAppBar(
        title = { },
        navigationIcon = {
            IconButton(
                onClick = onCloseClick
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        backgroundColor = CccTheme.dsColors.club.secondary
    )
}

/**
 * The preview uses a default ui state, which has no error and the SelectingBirthDate stage, and
 * no-op callbacks.
 */
@Composable
internal fun ClubAddBirthDateScreenPreview() {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        ClubAddBirthDateScreen(
            state = ClubAddBirthDateUiState(),
            scaffoldState = rememberScaffoldState(),
            birthDateTextFieldState = applyDateFieldStatePreview(),
            onCloseClick = { },
            onSkipClick = { },
            onAddBirthDateClick = { },
            onBirthDateSelected = { },
            onInvalidBirthDate = { },
        )
    }
}

// Date field state for previews, pre-filled with a sample date.
@Composable
internal fun applyDateFieldStatePreview(): DateFieldState {
    // The state is seeded with today's date. Then onValueChange sets its text to the ISO string of
    // a fixed sample date, so the preview shows a filled field. This runs on every recomposition
    // of the preview.
    val dateFieldState = rememberDateFieldState(LocalDate.now())
    dateFieldState.onValueChange(LocalDate.of(2000, 1, 1).toString())

    return dateFieldState
}
