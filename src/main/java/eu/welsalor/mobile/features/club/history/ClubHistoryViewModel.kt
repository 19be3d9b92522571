package eu.welsalor.mobile.features.club.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.club.GetClubStatuses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that loads the club history and exposes it to the UI as a [ClubHistoryState].
 *
 * Loading starts on init and on [retry]; the state stays [ClubHistoryState.Loading] until
 * the result of [GetClubStatuses] has been mapped by [ClubHistoryMapper].
 */
class ClubHistoryViewModel(
    private val getClubHistory: GetClubStatuses,
    private val uiMapper: ClubHistoryMapper
) : ViewModel() {

    private val mutableState = MutableStateFlow<ClubHistoryState>(ClubHistoryState.Loading)
    val state: StateFlow<ClubHistoryState> = mutableState.asStateFlow()

    init {
        loadClubHistory()
    }

    private fun loadClubHistory() {
        // Nothing cancels an earlier load, so overlapping loads let whichever finishes last set
        // the state.
        viewModelScope.launch {
            val result = getClubHistory()
            // State changes only after mapping, so the UI stays on Loading until the mapped result
            // arrives.
            mutableState.value = uiMapper.mapResult(result)
        }
    }

    fun retry() {
        // Reset first so the UI leaves Error while the new load runs.
        mutableState.value = ClubHistoryState.Loading
        loadClubHistory()
    }
}
