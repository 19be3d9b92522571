/*
 * Holds the birth-date gift screen state. birthDate is fixed at today's date from the injected
 * Clock. uiState goes from CanProvide(false) to CanProvide(true) while saveSelectedBirthDate runs
 * updateDate in viewModelScope. It then becomes Saved on success, or returns to CanProvide(false)
 * on failure and sends a Unit through events as a one-off signal.
 */
package eu.welsalor.mobile.features.club.gift

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.club.UpdateClubMemberDate
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class BirthDateGiftViewModel(
    private val updateBirthDate: UpdateClubMemberDate,
    clock: Clock
) : ViewModel() {
    val birthDate: LocalDate by mutableStateOf(value = LocalDate.now(clock))
    var uiState: BirthDateGiftState by mutableStateOf<BirthDateGiftState>(value = BirthDateGiftState.CanProvide(false))
        private set
    private val eventChannel = EventChannel<Unit>()
    val events: Flow<Unit> = eventChannel.asFlow()

    /**
     * Returns the launched Job so a caller can join or cancel the save; the date sent is the
     * argument, not the birthDate property, which is never changed here.
     */
    fun saveSelectedBirthDate(birthDate: LocalDate): Job = viewModelScope.launch {
        uiState = BirthDateGiftState.CanProvide(true)
        updateBirthDate.updateDate(birthDate).onSuccess {
            uiState = BirthDateGiftState.Saved
        }.onFailure {
            uiState = BirthDateGiftState.CanProvide(false)
            eventChannel.emitUnit()
        }
    }
}
