/*
 * Loads the user's club card promotions into a state flow and reloads them on every login-status
 * emission. It also exposes a separate refresh flag and a one-shot event stream for the review
 * prompt. Pull-to-refresh replaces the state only on success, while retry reruns the full load
 * through the loading state.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.domain.usecase.GetClubCardPromotions
import eu.welsalor.mobile.domain.usecase.PromotionCounter
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsState.EmptyState
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsState.ErrorState
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsState.LoadedState
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsState.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

@HiltViewModel
class PromotionsViewModel @Inject constructor(
    private val getClubCardPromotions: GetClubCardPromotions,
    private val checkIfShouldShowInAppReviewInPromotions: PromotionCounter,
    loginStore: SessionStore
) : ViewModel() {

    /**
     * Starts in LoadingState, so the screen shows loading until the first login emission finishes
     * a load.
     */
    private val mutableState = MutableStateFlow<PromotionsState>(LoadingState)
    val state = mutableState.asStateFlow()

    /**
     * Each Unit emitted asks the screen to request an in-app review.
     */
    private val eventChannel = EventChannel<Unit>()
    val events = eventChannel.asFlow()

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asStateFlow()

    init {
        // Evaluated once per view model instance, not on reloads or refreshes.
        checkIfShouldTryToShowInAppReview()

        // Every emission, whether logged in or out, triggers a full load, and onEach finishes one
        // load before handling the next emission.
        loginStore.observeLoggedIn().onEach {
            loadPromotions()
        }.launchIn(viewModelScope)
    }

    private fun checkIfShouldTryToShowInAppReview() {
        if (checkIfShouldShowInAppReviewInPromotions.shouldShowPromotion()) {
            viewModelScope.launch {
                eventChannel.emit(Unit)
            }
        }
    }

    /**
     * For example, zero promotions give EmptyState and three give LoadedState holding all three.
     */
    private fun List<UserPromotion>.toState(): PromotionsState {
        return if (this.isEmpty()) {
            EmptyState
        } else {
            LoadedState(this)
        }
    }

    private suspend fun loadPromotions() {
        // Set before the call, so a retry from the error screen shows loading again.
        mutableState.value = LoadingState
        getClubCardPromotions()
            .onSuccess {
                mutableState.value = it.toState()
            }
            .onFailure {
                mutableState.value = ErrorState
            }
    }

    fun onPullToRefresh() {
        viewModelScope.launch {
            mutableIsRefreshing.value = true

            // The fetch starts before the delay so the two overlap: a 300 ms request still ends
            // the refresh after one second, and a two-second request ends it after two.
            val deferredContent = async {
                getClubCardPromotions()
            }
            // Keeps the refresh indicator visible for at least one second
            delay(1.seconds)

            // Failure is ignored here, so the previous list or message stays visible after a
            // failed refresh.
            deferredContent.await()
                .onSuccess {
                    mutableState.value = it.toState()
                }

            mutableIsRefreshing.value = false
        }
    }

    fun onRetry() {
        viewModelScope.launch {
            loadPromotions()
        }
    }
}
