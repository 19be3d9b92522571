/*
 * Holds the registration form's UI state in a single StateFlow. On creation it fills in the market
 * phone prefix and format rule, then loads consents in the background. Consents move from Loading
 * to Success or Failure, and a retry runs the same load again. Submission needs loaded consents.
 * It maps the form data into email and phone registration parameters, marks progress as
 * processing, and then stores the outcome the mapper gives back.
 */
package eu.welsalor.mobile.features.registration.registrationform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.consents.GetSingleStepRegistrationConsents
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketPhoneMask
import eu.welsalor.mobile.domain.usecase.marketconfig.GetPhoneFormatRule
import eu.welsalor.mobile.domain.usecase.registration.RegisterUserAndJoinClub
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

internal class RegistrationFormViewModel(
    private val getConsents: GetSingleStepRegistrationConsents,
    private val getPhoneNumberPrefix: GetMarketPhoneMask,
    private val getPhoneFormatRule: GetPhoneFormatRule,
    private val registerUserAndJoinClub: RegisterUserAndJoinClub,
    private val registrationFormMapper: ClubRegistrationFormMapper,
) : ViewModel() {
    /**
     * All changes go through update, which replaces the state with an atomic copy, so the consent
     * load and a submission can change separate fields without overwriting each other.
     */
    private val mutableState = MutableStateFlow(RegistrationFormUiState())

    val uiState = mutableState.asStateFlow()

    init {
        applyPhoneRules()
        loadConsents()
    }

    /**
     * Returns null while consents are Loading or after a Failure, and only returns the list once a
     * Success has been stored.
     */
    private fun getLoadedConsentsOrNull() = (mutableState.value.consents as? ConsentsState.Success)?.consents

    private fun loadConsents() = viewModelScope.launch {
        mutableState.update { it.copy(consents = ConsentsState.Loading) }

        getConsents()
            .onSuccess { consents ->
                mutableState.update { it.copy(consents = ConsentsState.Success(consents)) }
            }
            .onFailure {
                mutableState.update { it.copy(consents = ConsentsState.Failure) }
            }
    }

    /**
     * Runs synchronously before loadConsents in init, so the prefix and format rule are already in
     * the state the first time uiState is collected.
     */
    private fun applyPhoneRules() {
        mutableState.update {
            it.copy(
                phoneNumberPrefix = getPhoneNumberPrefix.marketPhoneMask,
                phoneFormatRule = getPhoneFormatRule.getPhoneFormatRule(),
            )
        }
    }

    /**
     * Starts a fresh coroutine that resets consents to Loading before fetching again.
     */
    fun retryLoadConsents() {
        loadConsents()
    }

    fun submitRegistration(data: RegistrationFormData) = viewModelScope.launch {
        // If consents have not loaded, the submission is dropped and progress stays as it was.
        val consents = getLoadedConsentsOrNull() ?: return@launch

        val registerUserParams = registrationFormMapper.toEmailRegistration(data, consents)
        val addUserByPhoneParams = registrationFormMapper.toPhoneRegistration(data, consents)

        // ProcessingRequest stays in place while the suspending registration call runs.
        mutableState.update { it.copy(registrationProgress = RegistrationProgress.ProcessingRequest) }

        // Both branches go through the mapper, so whatever RegistrationProgress it returns
        // replaces ProcessingRequest.
        val state = when (val result = registerUserAndJoinClub(registerUserParams, addUserByPhoneParams)) {
            is Either.Failure -> registrationFormMapper.mapFailure(result.value)
            is Either.Success -> registrationFormMapper.mapSuccess(result.value)
        }

        mutableState.update { it.copy(registrationProgress = state) }
    }
}
