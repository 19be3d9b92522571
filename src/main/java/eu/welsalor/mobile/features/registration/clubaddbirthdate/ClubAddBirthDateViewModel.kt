/*
 * Keeps the birth date screen's UI state in one state flow that the screen observes. saveBirthDate
 * marks a save in progress, then calls the date update use case in the view model scope. It ends
 * in either the added state or a stored error with progress cleared. The other methods reset the
 * error or the birth date state.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.club.UpdateClubMemberDate
import eu.welsalor.mobile.features.registration.clubaddbirthdate.BirthDateState.BirthDateAdded
import eu.welsalor.mobile.features.registration.clubaddbirthdate.BirthDateState.BirthDateSelected
import eu.welsalor.mobile.features.registration.clubaddbirthdate.BirthDateState.SelectingBirthDate
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

internal class ClubAddBirthDateViewModel(
    private val updateBirthDate: UpdateClubMemberDate,
    clock: Clock
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ClubAddBirthDateUiState())
    val uiState: StateFlow<ClubAddBirthDateUiState> = mutableUiState.asStateFlow()
    /**
     * Read once from the injected clock when the view model is created, so it stays the same for
     * the view model's whole life.
     */
    val today: LocalDate = LocalDate.now(clock)

    fun clearError() {
        mutableUiState.value = uiState.value.copy(updateBirthDateError = null)
    }

    fun showInvalidState() {
        mutableUiState.update {
            // Replaces the state with a new BirthDateSelected built from its default arguments and
            // leaves any stored error in place.
            it.copy(
                birthDateState = BirthDateSelected()
            )
        }
    }

    fun clearStatus() {
        mutableUiState.update {
            it.copy(
                birthDateState = SelectingBirthDate
            )
        }
    }

    fun saveBirthDate(birthDate: LocalDate) {
        viewModelScope.launch {
            // Set before the suspending call so the screen shows progress while the use case runs.
            mutableUiState.value = uiState.value.copy(
                birthDateState = BirthDateSelected(isAddBirthDateInProgress = true)
            )

            updateBirthDate.updateDate(birthDate)
                .onSuccess {
                    mutableUiState.value = uiState.value.copy(
                        birthDateState = BirthDateAdded
                    )
                }.onFailure {
                    // Stores the error and clears progress but stays in the selected state, and
                    // clearError removes the error later.
                    mutableUiState.value = uiState.value.copy(
                        updateBirthDateError = it,
                        birthDateState = BirthDateSelected(isAddBirthDateInProgress = false)
                    )
                }
        }
    }
}
