package eu.welsalor.mobile.features.registration

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.userprofile.clubCard
import eu.welsalor.mobile.domain.usecase.club.GetUserClubState
import kotlinx.coroutines.launch

/**
 * ViewModel for the registration flow.
 *
 * On creation it checks if the user is already logged in and whether they have a club card,
 * then transitions the UI to the appropriate initial state.
 */
class RegistrationViewModel(
    private val getUserClubState: GetUserClubState,
) : ViewModel() {

    /** Current state of the registration screen. */
    var state: RegistrationState by mutableStateOf(RegistrationState.Loading)
        private set

    init {
        // Runs once per ViewModel instance, at construction, not on each recomposition or screen
        // re-entry.
        loadData()
    }

    /**
     * Determines the initial navigation state based on user login status and club card availability.
     * - User with a club card → [RegistrationState.RegistrationFailure]
     * - Logged-in user without club card → [RegistrationState.RegistrationSuccess] with `"join-club"` path
     * - Not logged-in user → [RegistrationState.RegistrationSuccess] with `"registration-form"` path
     */
    private fun resolveState(clubCard: ClubCard?, isLoggedIn: Boolean): RegistrationState =
        when {
            // Order matters: the club card check comes first, so a user who has a card always gets
            // RegistrationFailure, whether logged in or not.
            clubCard != null -> RegistrationState.Failure
            isLoggedIn -> RegistrationState.Success("join-club")
            else -> RegistrationState.Success("registration-form")
        }

    private fun loadData() {
        viewModelScope.launch {
            val observeState = getUserClubState()
            // Until this assignment, state stays RegistrationLoading. If the ViewModel is cleared
            // first, viewModelScope cancels the coroutine and state is never set.
            state = resolveState(observeState.userProfile.clubCard, observeState.isUserLoggedIn)
        }
    }
}
