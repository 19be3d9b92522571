/*
 * Holds the club screen state for the UI. It loads the state into a private flow and merges it
 * with the club delay flag for display. It also forwards navigation clicks. The retry and snackbar
 * callbacks rewrite the stored state in place, and nothing loads until initialize is called.
 */
package eu.welsalor.mobile.features.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsClubDelayEnabled
import eu.welsalor.mobile.features.club.ClubScreenState.Content
import eu.welsalor.mobile.features.club.ClubScreenState.Loading
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubBenefitsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubHistoryScreen
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubViewModel @Inject internal constructor(
    private val openClubHistoryScreen: OpenClubHistoryScreen,
    private val openUserClubBenefitsScreen: OpenClubBenefitsScreen,
    private val reloadClubDataState: ReloadClubDataState,
    private val loadClubDataState: LoadClubDataState,
    observeIsClubDelayEnabled: ObserveIsClubDelayEnabled,
) : ViewModel() {

    /**
     * Starts as Loading and is written only by initialize, onRetryClicked and
     * onFailedToReloadClubSnackbarShown.
     */
    private val internalState = MutableStateFlow<ClubScreenState>(Loading)

    /**
     * Emits once both sources have a value and again on each change; any state that is not
     * Content, including Loading, is shown as Loading.
     */
    val state: Flow<ClubScreenState> = combine(
        internalState,
        observeIsClubDelayEnabled()
    ) { state, isClubDelayEnabled ->
        when (state) {
            is Content -> state.withClubDelayEnabled(isClubDelayEnabled)
            else -> ClubScreenState.Loading
        }
    }

    fun initialize() {
        viewModelScope.launch {
            // Resetting to Loading first means a repeated initialize shows loading while the
            // suspended load runs.
            internalState.value = Loading
            internalState.value = loadClubDataState()
        }
    }

    fun onClubHistoryClicked() {
        openClubHistoryScreen()
    }

    fun onFailedToReloadClubSnackbarShown() {
        viewModelScope.launch {
            // update applies toInitialFailure to whatever state is current at that moment.
            internalState.update { it.toInitialFailure() }
        }
    }

    fun onBenefitsClicked() {
        openUserClubBenefitsScreen.open()
    }

    /**
     * Does nothing unless the current state is Content with a Failure error. The reloading state
     * is shown while reloadClubDataState suspends, and the reload receives the content as it was
     * before that change.
     */
    fun onRetryClicked() {
        viewModelScope.launch {
            (internalState.value as? Content)
                ?.takeIf { it.clubLoadingError is LoadingError.Failure }
                ?.let {
                    internalState.value = it.toReloading()
                    internalState.value = reloadClubDataState(it)
                }
        }
    }

    class Factory(provider: Provider<ClubViewModel>) : ProviderViewModelFactory<ClubViewModel>(provider)
}
