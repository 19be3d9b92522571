/*
 * Builds the signed-out profile state by combining the guest club header URL flow with the cart
 * availability flow through the mapper, and exposes the result as a StateFlow. It also sets the
 * profile screen as the auth tracking context when the route asks.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.ObserveClubGuestUrl
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
internal class ProfileSignedOutViewModel @Inject constructor(
    private val setAuthPlaceContext: TrackAuthContext,
    observeGuestClubHeaderImage: ObserveClubGuestUrl,
    config: CartFeatureSet,
    uiStateMapper: ProfileSignedOutStateMapper,
) : ViewModel() {
    /**
     * combine emits only after both sources have emitted once, and until then collectors see the
     * default state. Eagerly starts collection when the view model is created, and collection ends
     * when viewModelScope is cancelled.
     */
    val uiState: StateFlow<ProfileSignedOutState> = combine(
        observeGuestClubHeaderImage.observe(),
        config.observeAvailability(),
        uiStateMapper::toUiState,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ProfileSignedOutState.getDefault()
    )

    /**
     * The route calls this on each resume.
     */
    fun trackScreenView() {
        setAuthPlaceContext.setAuthContext(ScreenType.Profile)
    }
}
