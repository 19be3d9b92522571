/*
 * Drives the join-club screen. On creation it fills in the market phone prefix and format rule,
 * then loads club consents in a coroutine. Every change goes through the private uiState flow,
 * which the screen reads as the read-only state. A submit builds its request from the consents
 * already loaded, and the outcome of the join call is written back as joinClubProgress.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.consents.ConsentCategory
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketPhoneMask
import eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule
import eu.welsalor.mobile.domain.usecase.registration.JoinClub
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class JoinClubViewModel internal constructor(
    private val getConsents: GetConsentsByType,
    private val getPhoneNumberPrefix: GetMarketPhoneMask,
    private val getPhoneFormatRule: GetPhoneFormatRule,
    private val joinClub: JoinClub,
    private val joinClubMapper: RegistrationMapper,
) : ViewModel() {

    private val uiState: MutableStateFlow<JoinClubUiState> =
        MutableStateFlow(JoinClubUiState())
    val state: StateFlow<JoinClubUiState> = uiState.asStateFlow()

    /**
     * Non-null only while consents are in the Success state; Loading and Failure both give null,
     * which blocks submitJoinClub.
     */
    private val consents: Consents? get() = (state.value.consents as? JoinClubState.Success)?.consents

    /**
     * The market config is set synchronously here, while the consents arrive later from the
     * launched coroutine.
     */
    init {
        applyMarketConfig()
        loadConsents()
    }

    private fun applyMarketConfig() {
        uiState.update {
            it.copy(
                phoneNumberPrefix = getPhoneNumberPrefix.marketPhoneMask,
                phoneFormatRule = getPhoneFormatRule.getPhoneFormatRule(),
            )
        }
    }

    private fun loadConsents(): Job = viewModelScope.launch {
        // Resetting to Loading first means a reload after Failure shows Loading again until the
        // new result lands.
        uiState.update { it.copy(consents = JoinClubState.Loading) }
        getConsents.invoke(consentsType = ConsentCategory.Club)
            .onSuccess { consents ->
                uiState.update {
                    it.copy(consents = JoinClubState.Success(consents))
                }
            }
            .onFailure {
                uiState.update { it.copy(consents = JoinClubState.Failure) }
            }
    }

    fun reloadConsents() {
        loadConsents()
    }

    fun submitJoinClub(phoneNumber: PhoneNumber): Job = viewModelScope.launch {
        // Without loaded consents a submit does nothing: no request is sent and joinClubProgress
        // keeps its previous value.
        val consents = this@JoinClubViewModel.consents ?: return@launch

        val requestBody = joinClubMapper.toRegistrationRequest(phoneNumber, consents)
        // The request is built before the progress changes, so the screen only shows
        // ProcessingRequest once there is something to send.
        uiState.update { it.copy(joinClubProgress = JoinClubStatus.ProcessingRequest) }

        when (val result = joinClub.invoke(requestBody)) {
            is Either.Success -> {
                uiState.update { it.copy(joinClubProgress = JoinClubStatus.Success) }
            }
            is Either.Failure -> {
                // The mapper turns the failure value into a JoinClubStatus, so it decides which
                // error case the screen shows.
                val status = joinClubMapper.toJoinClubResult(result.value)
                uiState.update { it.copy(joinClubProgress = status) }
            }
        }
    }
}
