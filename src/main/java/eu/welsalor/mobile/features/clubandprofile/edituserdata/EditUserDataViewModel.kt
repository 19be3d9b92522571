/*
 * Loads the logged-in user's profile for an edit screen and saves changes back. initialize reads
 * one profile snapshot and publishes whether the profile is missing; for card holders it also
 * decides whether to show a birth date. saveChanges calls the update use case and routes each
 * failure into alert, error or close-screen streams. Loading and saving flags bracket each
 * coroutine, and validity is held separately, as set by setValid.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.domain.model.userprofile.UserProfileFailure
import eu.welsalor.mobile.domain.model.userprofile.hasClubCard
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.domain.usecase.userprofile.UpdateUserProfile
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.DismissNavigationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class EditUserDataViewModel(
    private val getUserProfileFlow: ObserveUserProfileDetails,
    private val updateUserProfile: UpdateUserProfile,
    private val closeEditUserDataScreen: DismissNavigationResult,
    private val config: CartFeatureSet,
    private val getClubMemberFlow: ObserveClubMember,
) : ViewModel() {

    /**
     * This starts false, so observers see an invalid form until setValid is called.
     */
    private val validity = MutableLiveData(false)

    val validityLiveData: LiveData<Boolean> = validity
    private val userProfileResult = MutableLiveData<UserLoginState.LoggedIn>()
    val observeUserProfileResult: LiveData<UserLoginState.LoggedIn> = userProfileResult

    /**
     * This starts Invisible and changes only inside showBirthDateIfUserIsClubMember, so users who
     * fail its checks keep the hidden state.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Invisible)

    val uiState: Flow<UiState> = mutableUiState

    private val mutableIsSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = mutableIsSaving

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableIsProfileMissing = MutableLiveData<Boolean>()
    val isProfileMissing: LiveData<Boolean> = mutableIsProfileMissing

    /**
     * With no replay, a message emitted while nothing collects is dropped, and emit suspends until
     * active collectors take it.
     */
    private val mutableAlertMessages = MutableSharedFlow<String>()
    val alertMessages: SharedFlow<String>
        get() = mutableAlertMessages.asSharedFlow()

    private val mutableErrorMessages = MutableSharedFlow<String>()
    val errorMessages: SharedFlow<String>
        get() = mutableErrorMessages.asSharedFlow()

    private val mutableCloseScreenEvents = EventChannel<Unit>()
    val closeScreenEvents: Flow<Unit>
        get() = mutableCloseScreenEvents.asFlow()

    /**
     * Each call launches a fresh load. isLoading is set true before the suspend call, so the flag
     * is up before any profile data arrives.
     */
    fun initialize() {
        viewModelScope.launch {
            mutableIsLoading.value = true
            loadUserProfileData()
        }
    }

    private suspend fun loadUserProfileData() {
        // first() takes only the current profile, so later profile updates are not reflected on
        // this screen.
        val userProfile = getUserProfileFlow.observe().first()
        if (userProfile is UserLoginState.LoggedIn) {
            mutableIsProfileMissing.value = false
            userProfileResult.value = userProfile
            // This is awaited before isLoading turns false, so uiState is already decided when
            // loading ends.
            showBirthDateIfUserIsClubMember(userProfile)
        } else {
            // The previous userProfileResult and uiState are left unchanged here.
            mutableIsProfileMissing.value = true
        }
        mutableIsLoading.value = false
    }

    fun saveChanges(userProfileDetails: UserProfileDetails) {
        viewModelScope.launch {
            mutableIsSaving.value = true
            // The screen is dismissed only on success. On failure the user stays on the screen to
            // see the messages.
            updateUserProfile(userProfileDetails).onSuccess {
                closeEditUserDataScreen.dismissNavigationResult()
            }.onFailure { failure ->
                when (failure) {
                    is UserProfileFailure.CustomErrors -> {
                        // Both messages can be emitted for one failure, phone first. A null
                        // message is skipped.
                        failure.phoneNumberErrorMessage?.let { mutableAlertMessages.emit(it) }
                        failure.lastNameErrorMessage?.let { mutableErrorMessages.emit(it) }
                    }
                    // A server failure produces no text and instead sends a close-screen event.
                    UserProfileFailure.ServerFailure -> mutableCloseScreenEvents.emitUnit()
                }
            }
            // This runs after either outcome, because both callbacks complete within the coroutine
            // first.
            mutableIsSaving.value = false
        }
    }

    fun setValid(isValid: Boolean) {
        validity.value = isValid
    }

    private suspend fun showBirthDateIfUserIsClubMember(user: UserLoginState.LoggedIn) {
        // An early return leaves uiState at its current value, which is Invisible unless set
        // before.
        if (!user.hasClubCard || !config.isCartAvailable()) return

        val clubMember = getClubMemberFlow.observe().first()
        // For example, a logged-in member with a null birthDate gets Placeholder, one with a date
        // gets Date, and a non-member gets Invisible.
        mutableUiState.value = if (clubMember !is LoginState.LoggedIn) {
            UiState.Invisible
        } else {
            val birthDate = clubMember.birthDate
            if (birthDate == null) {
                UiState.Visible.Placeholder
            } else {
                UiState.Visible.Date(birthDate)
            }
        }
    }
}
