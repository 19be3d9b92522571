/*
 * Drives the fit rating dialog by copying the user's pick into the feedback, then skipping,
 * submitting or updating it through the feedback service. State runs from Idle to Posting, then to
 * Success or back to Idle. A failed call also fires a dismiss signal before state resets. The
 * feedback passed at construction is never replaced, so every pick is compared with it.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeFeedbackService
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.esizeme.FitStatus
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class RateFitViewModel(
    private val ratingRepository: EsizeMeFeedbackService,
    private val feedback: EsizeMeFeedback
) : ViewModel() {
    /**
     * Has no replay, so a dismiss sent while nothing is collecting is dropped.
     */
    private val dismissSignal: MutableSharedFlow<Unit> = MutableSharedFlow()
    val dismissSignals: SharedFlow<Unit> = dismissSignal.asSharedFlow()

    private val mutableState: MutableStateFlow<RateFitState> =
        MutableStateFlow(RateFitState.Idle)
    /**
     * Typed as SharedFlow but backed by a StateFlow, so each new collector first gets the current
     * state.
     */
    val state: SharedFlow<RateFitState> = mutableState.asStateFlow()

    fun selectRating(rating: FitRating) {
        val ratedFeedback = feedback.copy(type = rating.toDomainRating())
        // This compares with the constructor feedback, not the last pick: if TooLong is stored and
        // TooLong is picked again, it succeeds at once with no call.
        if (hasSameRating(ratedFeedback)) {
            mutableState.value = RateFitState.Success(ratedFeedback)
            return
        }
        mutableState.value = RateFitState.Posting
        // Feedback without a fit yet is submitted; an existing one is updated.
        if (feedback.type == FitStatus.None) {
            rate(ratedFeedback)
        } else {
            updateRate(ratedFeedback)
        }
    }

    private fun rate(feedback: EsizeMeFeedback) {
        viewModelScope.launch {
            val result = ratingRepository.submitFeedback(feedback)
            // Only this path fills update, using the record the submit call returned.
            result.onSuccess { rating ->
                mutableState.value = RateFitState.Success(feedback, rating)
            }
            // The signal is emitted before the reset, so the dismiss arrives while state still
            // reads Posting.
            result.onFailure {
                dismissSignal.emit(Unit)
                mutableState.value = RateFitState.Idle
            }
        }
    }

    private fun updateRate(feedback: EsizeMeFeedback) {
        viewModelScope.launch {
            val result = ratingRepository.acknowledgeFeedback(feedback)
            result.onSuccess {
                mutableState.value = RateFitState.Success(feedback)
            }
            result.onFailure {
                dismissSignal.emit(Unit)
                mutableState.value = RateFitState.Idle
            }
        }
    }

    private fun hasSameRating(newFeedback: EsizeMeFeedback): Boolean {
        return feedback.type == newFeedback.type
    }

    fun interface RateFitViewModelFactory {
        fun create(feedback: EsizeMeFeedback): RateFitViewModel
    }
}
