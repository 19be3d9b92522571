/*
 * Holds composable lambdas that render pieces of the club birth date screen, plus whole-screen
 * variants with fixed states. snackbarHostLambda shows each item through appBarLambda. The
 * ClubAddBirthDateScreen variants differ only in their UI state, date field state and scaffold
 * state. All of them pass empty callbacks, so clicks and date choices have no effect.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.rememberDateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar
import org.threeten.bp.LocalDate

/**
 * Composable lambdas shared by the club birth date screen and its previews.
 */
@Suppress("ktlint")
object ClubAddBirthDateScreenLambdas {
  /**
   * Used by snackbarHostLambda as the item content of SnackbarHost, so each shown item becomes a
   * CustomSnackbar built from its message.
   */
  val appBarLambda: @Composable (SnackbarData) -> Unit = {
    CustomSnackbar(it.message)
  }

  /**
   * The caller supplies the host state, so this lambda decides only how queued snackbars are
   * drawn, not when they appear.
   */
  val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    SnackbarHost(snackbarHostState, snackbar = appBarLambda)
  }

  /**
   * Renders the add-birth-date title text in the heading1 style rather than an icon.
   * stringResource resolves it against the current configuration's locale.
   */
  val iconLambda: @Composable () -> Unit = {
    Text(
      stringResource(TranslationStrings.addBirthDateTitle),
      style = CccTheme.typography.heading1,
    )
  }

  /**
   * Draws the filled back arrow with a null contentDescription, so accessibility services treat it
   * as decorative.
   */
  val dateFormLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = null)
  }

  /**
   * Uses the default UI state and seeds the date field with today's date, read when this lambda
   * composes.
   */
  val dateFormWithStateLambda: @Composable () -> Unit = {
    val uiState = ClubAddBirthDateUiState()
    val formState = rememberScaffoldState()
    val selectedDate = LocalDate.now()
    ClubAddBirthDateScreen(
      state = uiState,
      scaffoldState = formState,
      birthDateTextFieldState = rememberDateFieldState(selectedDate),
      onSkipClick = {},
      onAddBirthDateClick = {},
      onCloseClick = {},
      onBirthDateSelected = {},
      onInvalidBirthDate = {},
    )
  }

  /**
   * Shows the BirthDateSelected state, with its field state built by applyDateFieldStatePreview
   * instead of today's date.
   */
  val dateFormFilledLambda: @Composable () -> Unit = {
    val uiState = ClubAddBirthDateUiState(
      birthDateState = BirthDateState.BirthDateSelected(),
    )
    val dateFieldState = applyDateFieldStatePreview()
    ClubAddBirthDateScreen(
      state = uiState,
      scaffoldState = rememberScaffoldState(),
      birthDateTextFieldState = dateFieldState,
      onSkipClick = {},
      onAddBirthDateClick = {},
      onCloseClick = {},
      onBirthDateSelected = {},
      onInvalidBirthDate = {},
    )
  }

  /**
   * Shows the BirthDateAdded state, building the UI state and scaffold state inline instead of in
   * locals.
   */
  val dateFormTrailingLambda: @Composable () -> Unit = {
    ClubAddBirthDateScreen(
      state = ClubAddBirthDateUiState(
        birthDateState = BirthDateState.BirthDateAdded,
      ),
      scaffoldState = rememberScaffoldState(),
      birthDateTextFieldState = applyDateFieldStatePreview(),
      onSkipClick = {},
      onAddBirthDateClick = {},
      onCloseClick = {},
      onBirthDateSelected = {},
      onInvalidBirthDate = {},
    )
  }

  /**
   * The scroll state starts at Int.MAX_VALUE, which asks for the farthest offset, so the form
   * opens scrolled to its end rather than its top.
   */
  val dateFormWithTrailingIconLambda: @Composable () -> Unit = {
    val uiState = ClubAddBirthDateUiState()
    val formState = rememberScaffoldState()
    val scrollState = rememberScrollState(Int.MAX_VALUE)
    val selectedDate = LocalDate.now()
    // This is the only call that passes a scroll state. Every other call leaves it at its
    // default.
    ClubAddBirthDateScreen(
      state = uiState,
      scaffoldState = formState,
      birthDateScrollState = scrollState,
      birthDateTextFieldState = rememberDateFieldState(selectedDate),
      onSkipClick = {},
      onAddBirthDateClick = {},
      onCloseClick = {},
      onBirthDateSelected = {},
      onInvalidBirthDate = {},
    )
  }
}
