/*
 * Drives the club card sign-up flow: it loads club consents, keeps the picked birth date and its
 * validation result, and submits both to the club registration use case. Screens observe LiveData
 * for images, loading flags, consents and events, while click handlers forward to navigation use
 * cases. The cart availability flow toggles the shared error presenter, whose retry reloads
 * consents or skips the flow. The consent list the view reports through onConsentsChanged, not the
 * loaded one, decides what gets submitted, so the view must report its checks before agreement is
 * clicked.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.ConsentCategory
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.usecase.BirthDateValidator
import eu.welsalor.mobile.domain.usecase.ObserveClubTermsUrl
import eu.welsalor.mobile.domain.usecase.ObserveJoinClubUrl
import eu.welsalor.mobile.domain.usecase.club.RegisterInClub
import eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.navigation.domain.usecase.ClubCardCreatedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackFromClubCardRegisterUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenAddBirthDateClubCardScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmRegulationsClubCardUseCase
import eu.welsalor.mobile.navigation.domain.usecase.ReturnCreateClubCardSkipped
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import timber.log.Timber
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class CreateClubCardViewModel internal constructor(
    private val openClubTermsAndConditionsScreen: OpenClubTermsAndConditionsUseCase,
    private val getConsents: GetConsentsByType,
    private val validateBirthDate: BirthDateValidator,
    private val navigateRegisterCreateClubCardScreenBack: NavigateBackFromClubCardRegisterUseCase,
    private val completeClubCardCreation: ClubCardCreatedUseCase,
    private val skipClubCardCreation: ReturnCreateClubCardSkipped,
    private val openConfirmClubCardRegulationsScreen: OpenConfirmRegulationsClubCardUseCase,
    private val registerInClub: RegisterInClub,
    private val openAddBirthDateClubCardScreen: OpenAddBirthDateClubCardScreenUseCase,
    private val config: CartFeatureSet,
    observeJoinClubHeaderImage: ObserveJoinClubUrl,
    observeClubTermsHeaderImage: ObserveClubTermsUrl,
) : ViewModel() {

    /**
     * Retry on the error view goes through onRetryClick, so it reloads consents only while the
     * cart is available.
     */
    val errorHandler: ErrorPresenter = ErrorPresenter {
        onRetryClick()
    }
    val joinClubHeaderImage: LiveData<Url> = observeJoinClubHeaderImage.observe().asLiveData()
    val clubTermsHeaderImage: LiveData<Url> = observeClubTermsHeaderImage.observe().asLiveData()

    private val _birthDate = MutableLiveData<LocalDate>()
    val birthDate: LiveData<LocalDate> = _birthDate

    private val _birthDateError = MutableLiveData<ValidationResult>()
    val birthDateError: LiveData<ValidationResult> = _birthDateError

    /**
     * A LiveData keeps its last value, so an Error or Finished event is delivered again to any
     * observer that subscribes later.
     */
    private val _events = MutableLiveData<CreateClubCardEvent>()
    val events: LiveData<CreateClubCardEvent> = _events

    private val _consents = MutableLiveData<Consents>()
    val consents: LiveData<Consents> = _consents

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _agreementLoading = MutableLiveData<Boolean>()
    val agreementLoading: LiveData<Boolean> = _agreementLoading

    private val checkedConsentsById = mutableMapOf<Int, CheckableConsent>()
    private var clubCardData = BindClubCardData()

    /**
     * Each availability update shows the error view when the cart is unavailable and hides it
     * otherwise; map is used for this side effect and launchIn collects the flow until the
     * ViewModel is cleared.
     */
    init {
        config.observeAvailability()
            .map { config: CartAvailability ->
                if (config.isAvailable()) {
                    errorHandler.hideError()
                } else {
                    errorHandler.showError()
                }
            }.launchIn(viewModelScope)
    }

    fun initializeClubConsents() {
        viewModelScope.launch {
            // The error is hidden before fetching so a retry does not keep showing the previous
            // failure while loading.
            errorHandler.hideError()
            _loading.value = true

            getConsents(ConsentCategory.Club)
                .onSuccess { availableConsents: Consents ->
                    cacheConsents(availableConsents)
                    _consents.value = availableConsents
                }
                .onFailure { errorHandler.showError() }

            // Reached after success and failure alike, so the loading flag is cleared in both
            // cases.
            _loading.value = false
        }
    }

    private fun cacheConsents(consents: Consents) {
        consents.checkableConsents.forEach {
            // Keyed by id, so when two consents share an id the later one in the list replaces the
            // earlier.
            checkedConsentsById[it.id] = it
        }
    }

    /**
     * Registers in the club with the checked consents and the picked birth date.
     */
    fun onAgreementClick() {
        viewModelScope.launch {
            _agreementLoading.value = true
            // Only a null date stops the submission; the validation result in birthDateError is
            // not checked here. On this early return agreementLoading stays true.
            val nonNullBirthday = birthDate.value
            if (nonNullBirthday == null) {
                Timber.d(Exception("Birth date is null."))
                _events.value = CreateClubCardEvent.Error(
                    TranslationStrings.birthDateMissingError
                )
                return@launch
            }

            // Example: if the view last reported consents 1 (checked), 2 (unchecked) and 3
            // (checked), the set sent is {1, 3}; toSet drops repeated ids.
            val consentsToSubmit = clubCardData.checkableConsents
                .filter { it.isChecked }
                .map { it.id }
                .toSet()

            registerInClub.register(ConsentSubmission.ConsentV1(consentsToSubmit, nonNullBirthday))
                .onSuccess {
                    // On success the created-card use case is notified and no event is emitted
                    // here.
                    completeClubCardCreation.notifyClubCardCreated()
                }
                .onFailure {
                    _events.value = CreateClubCardEvent.Error(
                        TranslationStrings.clubRegistrationError
                    )
                }
        }
    }

    /**
     * With the cart available the consents are loaded again; otherwise the same skip use case as
     * onSkipClick is called.
     */
    fun onRetryClick() {
        if (config.isCartAvailable()) {
            initializeClubConsents()
        } else {
            skipClubCardCreation.returnCreateClubCardSkipped()
        }
    }

    fun onSkipClick() {
        skipClubCardCreation.returnCreateClubCardSkipped()
    }

    fun onBirthDatePicked(pickedDate: LocalDate) {
        _birthDate.value = pickedDate

        // The date is stored even when validation fails, and the result is published separately
        // for the view to show.
        _birthDateError.value = validateBirthDate.validate(pickedDate)
    }

    /**
     * Open the add birth date screen.
     */
    fun onOpenBirthDateClick() {
        openAddBirthDateClubCardScreen.openAddBirthDateClubCard()
    }

    /**
     * Handles the back click.
     */
    fun onBackClick() {
        navigateRegisterCreateClubCardScreenBack.navigateBack()
    }

    /**
     * Opens the club terms and conditions screen.
     */
    fun onOpenTermsClick() {
        openClubTermsAndConditionsScreen.open()
    }

    fun onOpenRegulationsClick() {
        openConfirmClubCardRegulationsScreen.open()
    }

    fun onConsentsChanged(checkableConsents: List<CheckableConsent>) {
        // Replaces the whole list rather than merging, so any consent missing from the latest list
        // is not submitted.
        clubCardData = clubCardData.copy(checkableConsents = checkableConsents)

    }

    fun dismissAgreement() {
        // This is the only place in this class that sets agreementLoading back to false.
        _events.value = CreateClubCardEvent.Finished
        _agreementLoading.value = false
    }
}
