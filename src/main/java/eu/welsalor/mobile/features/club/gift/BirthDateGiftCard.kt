/*
 * Shows a collapsible card in which the user enters a birth date and saves it through the view
 * model. The outer composable reads the stored date and UI state from the view model, keeps the
 * expand flag itself, and forwards view model events to the error callback. The private content
 * composable holds only the date field state. Inside the card, the header toggles visibility, and
 * the state chooses between the date form and a confirmation.
 */
package eu.welsalor.mobile.features.club.gift

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.ui.compose.forms.date.rememberDateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate

@Composable
fun BirthDateGiftCard(
    viewModel: BirthDateGiftViewModel = hiltViewModel(),
    onUpdateBirthDateError: () -> Unit
) {
    // Wrapping the callback lets the long-lived effect below call the latest lambda without
    // restarting the collection.
    val currentUpdateBirthDateError by rememberUpdatedState(onUpdateBirthDateError)

    // Each event from the view model reports a failed birth date update.
    LaunchedEffect(Unit) {
        // launchIn(this) ties the collection to the effect's scope, so it stops when the card
        // leaves composition.
        viewModel.events.onEach {
            currentUpdateBirthDateError()
        }.launchIn(this)
    }

    val birthDate = viewModel.birthDate
    val state = viewModel.uiState
    // The card starts expanded, and this flag lives only in this composable, not in the view
    // model.
    var isVisible by remember { mutableStateOf(true) }

    BirthDateGiftCardContent(
        birthDate = birthDate,
        state = state,
        visible = isVisible,
        onToggle = { isVisible = !isVisible },
        onSave = viewModel::saveSelectedBirthDate,
    )
}

@Composable
private fun BirthDateGiftCardContent(
    birthDate: LocalDate,
    state: BirthDateGiftState,
    visible: Boolean,
    onToggle: () -> Unit,
    onSave: (LocalDate) -> Unit,
) {
    // The state is remembered above the animated blocks, so a date typed into the form survives
    // collapsing and re-expanding the card.
    val dateState = rememberDateFieldState(birthDate)
    Surface(
        modifier = Modifier.padding(
            top = 16.dp,
            start = 24.dp,
            end = 24.dp,
            bottom = 2.dp,
        ),
        shape = CccTheme.shapes.medium,
        elevation = 1.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            HeaderContent(
                expanded = visible,
                expandOnClick = onToggle
            )

            AnimatedVisibility(
                visible = visible,
                label = "BirthDateGiftComponentAnimatedVisibility",
            ) {
                // Because content is keyed by class, going from CanProvide(false) to
                // CanProvide(true) updates the form in place without a transition, and only a
                // switch to Saved animates.
                AnimatedContent(
                    targetState = state,
                    label = "BirthDateGiftComponentAnimatedContent",
                    contentKey = { it::class },
                ) { animatedState ->
                    when (animatedState) {
                        is BirthDateGiftState.CanProvide -> {
                            BirthDateFormContent(
                                birthDateTextFieldState = dateState,
                                loading = animatedState.isSaving,
                                onButtonClick = onSave,
                            )
                        }
                        is BirthDateGiftState.Saved -> ConfirmationBirthDateContent()
                        else -> Unit
                    }
                }
            }
        }
    }
}
