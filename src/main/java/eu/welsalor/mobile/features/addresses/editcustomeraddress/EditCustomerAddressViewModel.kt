/*
 * Drives a screen where a customer edits their account address as either a private person or a
 * company. On creation it loads the account once, publishes it, and points the person/company tab
 * at the account's type. onRetry repeats that load after a failure shown through errorPresenter.
 * saveAddress picks the company or personal path by whether the submitted details carry company
 * data. Both paths need addressId, which only a successful load sets. Each save raises isSaving
 * during the update call and ends by publishing the saved account and going back, emitting field
 * error messages, or opening a generic error screen.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails
import eu.welsalor.mobile.ui.view.common.userdetails.toCompany
import eu.welsalor.mobile.ui.view.common.userdetails.toPrivatePerson
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditCustomerAddressViewModel(
    private val changePersonalAddress: ChangePersonalAddress,
    private val changeCompanyAddress: ChangeCompanyAddress,
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val openErrorScreen: ShowError,
    private val navigateMainScreenBack: NavigateBackMain,
) : ViewModel() {

    /**
     * Set only by a successful loadAccountAddress; while it is null, both save paths open the
     * generic error screen instead of sending anything.
     */
    private var addressId: AddressId? = null
    /**
     * The retry handler is passed in so the error UI can rerun the account load.
     */
    val errorPresenter = ErrorPresenter(::onRetry)

    /**
     * Holds 0 for Person or 1 for Company; it stays on Person until a load finds a CompanyAccount.
     */
    private val _selectedTab = MutableStateFlow(AccountTab.Person.index)
    val selectedTabFlow: StateFlow<Int> = _selectedTab.asStateFlow()

    private val _isCompanySelected = MutableStateFlow(false)
    val isCompanySelectedFlow: StateFlow<Boolean> = _isCompanySelected.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = _isSaving.asStateFlow()

    private val _isFormValid = MutableStateFlow(false)
    val isFormValidFlow: StateFlow<Boolean> = _isFormValid.asStateFlow()

    private val _isAccountLoading = MutableStateFlow(false)
    val isAccountLoadingFlow: StateFlow<Boolean> = _isAccountLoading.asStateFlow()

    /**
     * These shared flows keep no replay, so a value emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _accountFlow = MutableSharedFlow<Account?>()
    val accountFlow: SharedFlow<Account?> = _accountFlow.asSharedFlow()

    private val _completeAccountFlow = MutableSharedFlow<CompleteAccount?>()
    val completeAccountFlow: SharedFlow<CompleteAccount?> = _completeAccountFlow.asSharedFlow()

    /**
     * Each error flow carries the matching message from an UpdatingFailed result, which may be
     * null.
     */
    private val _taxNumberErrorFlow = MutableSharedFlow<String?>()
    val taxNumberErrorFlow: SharedFlow<String?> = _taxNumberErrorFlow.asSharedFlow()

    private val _streetNameErrorFlow = MutableSharedFlow<String?>()
    val streetNameErrorFlow: SharedFlow<String?> = _streetNameErrorFlow.asSharedFlow()

    private val _lastNameErrorFlow = MutableSharedFlow<String?>()
    val lastNameErrorFlow: SharedFlow<String?> = _lastNameErrorFlow.asSharedFlow()

    private val _firstNameErrorFlow = MutableSharedFlow<String?>()
    val firstNameErrorFlow: SharedFlow<String?> = _firstNameErrorFlow.asSharedFlow()

    enum class AccountTab(val index: Int) {
        Person(0),
        Company(1),
    }

    init {
        viewModelScope.launch {
            loadAccountAddress()
        }
    }

    /**
     * The loading flag is raised for the whole fetch and cleared on success and failure alike.
     */
    private suspend fun loadAccountAddress() {
        _isAccountLoading.value = true

        val result = getAccountWithTransportAddresses.fetchAccount()

        if (result.isSuccess) {
            result.getOrThrow().let { accountAddresses ->
                addressId = accountAddresses.account.id
                _accountFlow.emit(accountAddresses.account)
                // The tab follows the account type: a CompanyAccount gives index 1, any other
                // account gives index 0.
                _isCompanySelected.value = accountAddresses.account is CompanyAccount
                _selectedTab.value =
                    if (_isCompanySelected.value) {
                        AccountTab.Company.index
                    } else {
                        AccountTab.Person.index
                    }
            }
        }

        // On failure only the error presenter is shown; addressId, the account and the tab keep
        // their previous values.
        result.exceptionOrNull()?.let { errorPresenter.showError() }

        _isAccountLoading.value = false
    }

    /**
     * A company save needs both a loaded addressId and a non-null toCompany() result; if either is
     * missing, no update is sent and the generic error screen opens.
     */
    private fun saveCompanyAccountAddress(userDetails: UserDetails) {
        val addressId = addressId
        val company = userDetails.toCompany()

        if (addressId != null && company != null) {
            val account =
                CompanyAccount(
                    id = addressId,
                    customer = company,
                )

            viewModelScope.launch {
                _isSaving.value = true
                // isSaving stays true while this update call suspends.
                val result = changeCompanyAddress(account)

                when (result) {
                    is Either.Success -> {
                        _completeAccountFlow.emit(account)
                        navigateMainScreenBack()
                    }

                    is Either.Failure -> {
                        // UpdatingFailed fans its messages out to the field flows. ServerFailure
                        // opens the generic screen. Any other failure changes nothing except
                        // clearing isSaving.
                        when (val value = result.value) {
                            is ProfileUpdateResult.UpdatingFailed -> {
                                _taxNumberErrorFlow.emit(value.taxNumberErrorMessage)
                                _streetNameErrorFlow.emit(value.streetNameErrorMessage)
                                _lastNameErrorFlow.emit(value.lastNameErrorMessage)
                                _firstNameErrorFlow.emit(value.phoneNumberErrorMessage)
                            }

                            is ProfileUpdateResult.ServerFailure -> showErrorScreen()

                            else -> {}
                        }
                    }
                }

                // Reached after every branch that returns normally, so the saving indicator is
                // cleared after errors as well as success.
                _isSaving.value = false
            }
        } else {
            showErrorScreen()
        }
    }

    /**
     * Unlike the company path, only addressId is checked here; the result of toPrivatePerson is
     * used as it is.
     */
    private fun savePersonalAccountAddress(userDetails: UserDetails) {
        val addressId =
            addressId ?: run {
                showErrorScreen()
                // Leaves the method before any coroutine is launched, so isSaving is never raised.
                return
            }

        val account =
            PersonalAccount(
                id = addressId,
                customer = userDetails.toPrivatePerson(),
            )

        viewModelScope.launch {
            _isSaving.value = true
            val result =
                changePersonalAddress(account)

            when (result) {
                is Either.Success -> {
                    // The saved account is published before navigating back, so collectors still
                    // on this screen can receive it.
                    _completeAccountFlow.emit(account)
                    navigateMainScreenBack()
                }
                is Either.Failure -> {
                    when (val value = result.value) {
                        is ProfileUpdateResult.UpdatingFailed -> {
                            _taxNumberErrorFlow.emit(value.taxNumberErrorMessage)
                            _streetNameErrorFlow.emit(value.streetNameErrorMessage)
                            _lastNameErrorFlow.emit(value.lastNameErrorMessage)
                            _firstNameErrorFlow.emit(value.phoneNumberErrorMessage)
                        }

                        is ProfileUpdateResult.ServerFailure -> showErrorScreen()

                        else -> {}
                    }
                }
            }

            _isSaving.value = false
        }
    }

    /**
     * Shared by both save paths for a missing addressId, missing company data or a server failure.
     */
    private fun showErrorScreen() {
        openErrorScreen.showErrorRes(TranslationStrings.genericErrorMessage)
    }

    /**
     * Reruns the same load as init, including the loading flag and resetting the tab from the
     * fetched account.
     */
    fun onRetry() {
        viewModelScope.launch {
            loadAccountAddress()
        }
    }

    /**
     * Any index other than 1, even one outside the enum, leaves isCompanySelected false.
     */
    fun selectTab(tab: Int) {
        _selectedTab.value = tab
        _isCompanySelected.value = tab == AccountTab.Company.index
    }

    /**
     * The path depends on the submitted details, not on the selected tab or the loaded account
     * type: non-null basicCompanyData makes a company save even while the Person tab is shown.
     */
    fun saveAddress(userDetails: UserDetails) {
        val isCompany = userDetails.basicCompanyData != null
        if (isCompany) {
            saveCompanyAccountAddress(userDetails)
        } else {
            savePersonalAccountAddress(userDetails)
        }
    }

    /**
     * Only stores the form's validity for the UI; the save methods do not check it.
     */
    fun updateSaveButton(isValid: Boolean) {
        _isFormValid.value = isValid
    }
}
