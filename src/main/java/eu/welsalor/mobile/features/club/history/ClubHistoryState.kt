/*
 * Closed set of states the club history screen can show, where only Success carries rows.
 */
package eu.welsalor.mobile.features.club.history

sealed interface ClubHistoryState {
    data object Loading : ClubHistoryState
    data object Error : ClubHistoryState
    data object Empty : ClubHistoryState
    data class Success(val value: List<UiClubHistory>) : ClubHistoryState
}
