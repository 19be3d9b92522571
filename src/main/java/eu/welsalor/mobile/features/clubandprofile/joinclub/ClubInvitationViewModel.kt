/*
 * Builds the club invitation screen state and runs the join-club action. The header image URL and
 * the club availability flows are combined, and the mapper turns each pair into a
 * ClubInvitationState, which is held in a StateFlow. Joining binds the club card, maps the result
 * to an optional destination and sends it as a one-off event. Saved-state arguments can start the
 * join from the init block during construction.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.ObserveClubUrl
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCard
import eu.welsalor.mobile.eventchannel.EventChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ClubInvitationViewModel(
    private val bindClubCard: BindClubCard,
    private val stateMapper: ClubInvitationMapper,
    config: CartFeatureSet,
    observeClubLoggedInHeaderImage: ObserveClubUrl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val savedStateGate = ClubInvitationArgs(savedStateHandle)

    /**
     * With SharingStarted.Eagerly, collection begins as soon as the view model is built.
     * Collectors see ClubInvitationState.empty until both source flows have emitted at least once.
     */
    val uiState: StateFlow<ClubInvitationState> =
        combine(
            observeClubLoggedInHeaderImage.observe(),
            config.observeAvailability(),
        ) { imageUrl, clubAvailability ->
            stateMapper.buildState(imageUrl, clubAvailability)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ClubInvitationState.empty,
        )

    private val eventChannel = EventChannel<ClubInvitationDestination>()
    val events: Flow<ClubInvitationDestination> = eventChannel.asFlow()

    init {
        // The saved state may request joining right away
        if (savedStateGate.shouldJoinClubInstantly) {
            joinClub()
        }
    }

    /**
     * Each call starts a new coroutine, so repeated taps bind again. A null destination from the
     * mapper emits no event.
     */
    fun joinClub() {
        viewModelScope.launch {
            val joinClubResult = bindClubCard()
            val event = stateMapper.resolveDestination(joinClubResult)
            if (event != null) {
                eventChannel.emit(event)
            }
        }
    }
}
