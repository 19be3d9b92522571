/*
 * Holds state for entering a recommendation code. Edits toggle the submit button, and confirming
 * sends the code to the tracker while exposing loading and an outcome.
 */
package eu.welsalor.mobile.features.settings.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.tracking.TrackPromotionCode
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.launch

class EnterRecommendationCodeViewModel(
    private val trackRecommendationCode: TrackPromotionCode
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val submitLiveData = MutableLiveData<Result<Unit>>()
    /**
     * The mapper turns each posted Result into Success or Failure for observers.
     */
    val submitOutcome: LiveData<SubmitOutcome> = submitLiveData.map(OutcomeToStatusMapper)

    fun onConfirmRecommendationCodeClicked(recommendationCode: String) {
        viewModelScope.launch {
            // Loading is cleared once the suspend call returns, and only then is a success result
            // posted.
            _loading.value = true
            trackRecommendationCode.trackPromotionCode(recommendationCode)
            _loading.value = false
            submitLiveData.value = Result.success(Unit)
        }
    }

    fun onRecommendationCodeChanged(code: String) {
        // A whitespace-only code such as "  " disables submit.
        _submitEnabled.value = code.isNotBlank()
    }

    enum class SubmitOutcome {
        Success,
        Failure,
    }
}
