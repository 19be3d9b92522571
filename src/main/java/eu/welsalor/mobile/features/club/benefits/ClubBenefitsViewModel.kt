/*
 * Loads club benefits for a screen and publishes the outcome through three LiveData streams: a
 * loading flag, the header type and the UI state. initialize launches one coroutine in
 * viewModelScope that raises the loading flag, stores the header type, awaits the use case and
 * then publishes either Success, which carries the benefits and header type, or LoadingState. The
 * coroutine ends by clearing the flag. Each call starts a fresh load.
 */
package eu.welsalor.mobile.features.club.benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.club.GetAndCacheClubBenefits
import eu.welsalor.mobile.navigation.domain.model.HeaderType
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class ClubBenefitsViewModel(
    private val getAndCacheClubBenefits: GetAndCacheClubBenefits,
) : ViewModel() {

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableHeaderType: MutableLiveData<HeaderType> = MutableLiveData()
    val headerType: LiveData<HeaderType> = mutableHeaderType

    private val mutableUiState: MutableLiveData<ClubBenefitsState> = MutableLiveData()
    val uiState: LiveData<ClubBenefitsState> = mutableUiState

    fun initialize(clubBenefitsHeaderType: HeaderType) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly, not
            // postValue, is allowed here.
            mutableLoading.value = true
            mutableHeaderType.value = clubBenefitsHeaderType

            // The header type passed in is copied into the Success state, so observers of uiState
            // get it without also reading headerType.
            getAndCacheClubBenefits().onSuccess { clubBenefits ->
                mutableUiState.value = ClubBenefitsState.Success(
                    clubBenefits = clubBenefits,
                    clubBenefitsHeaderType = clubBenefitsHeaderType,
                )
            }.onFailure {
                // A failure publishes LoadingState; no other state is set for it in this method.
                mutableUiState.value = ClubBenefitsState.LoadingState
            }
            // Runs after either branch, so the flag is cleared on success and on failure.
            mutableLoading.value = false
        }
    }

    class ViewModelFactory @Inject constructor(
        provider: Provider<ClubBenefitsViewModel>,
    ) : ProviderViewModelFactory<ClubBenefitsViewModel>(provider)
}
