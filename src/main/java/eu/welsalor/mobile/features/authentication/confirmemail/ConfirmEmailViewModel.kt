/*
 * Drives the screen shown after registration where the user confirms their email. Confirming logs
 * in with the login data taken from saved state. When cart features are enabled, it then looks up
 * the user's club membership and routes each lookup error to a follow-up action. The outcome
 * reaches the host through the registration result reporter. The screen observes the header image,
 * a failed-login result and a loading flag.
 */
package eu.welsalor.mobile.features.authentication.confirmemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.usecase.authentication.LogInAfterRegistration
import eu.welsalor.mobile.domain.usecase.authentication.LogInResult
import eu.welsalor.mobile.domain.usecase.authentication.ObserveConfirmEmailImageUrl
import eu.welsalor.mobile.domain.usecase.club.BindExistingClubMember
import eu.welsalor.mobile.domain.usecase.club.SearchClubMember
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport
import eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen
import eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.launch

class ConfirmEmailViewModel(
    private val config: CartFeatureSet,
    private val searchClubMember: SearchClubMember,
    private val logInAfterRegistration: LogInAfterRegistration,
    private val openCustomerSupportScreen: NavigateToCustomerSupport,
    private val openCreateClubCardScreen: OpenCreateClubCardScreen,
    private val bindExistingClubMember: BindExistingClubMember,
    private val closeRegisterFlow: RegisterUserResultReporter,
    observeConfirmEmailHeaderImage: ObserveConfirmEmailImageUrl,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Must be put in saved state under this key by whoever opens the screen; the non-null
     * assertion throws when it is missing, so the view model cannot be built without it.
     */
    private val userLoginData: UserLoginData = savedStateHandle["USER_LOGIN_DATA"]!!

    /**
     * Backed by the use case's flow; asLiveData collects it only while the LiveData has active
     * observers.
     */
    val headerImageUrl: LiveData<Url> = observeConfirmEmailHeaderImage()
        .asLiveData()

    /**
     * Only ever receives Failure; a successful login is reported through the registration result
     * reporter instead.
     */
    private val mutableAuthenticationResult = MutableLiveData<LogInResult>()
    val authenticationResult: LiveData<LogInResult> = mutableAuthenticationResult

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Needs no action on a successful search. NotFound opens card creation, FoundNotBound binds
     * with no data, DataMismatch opens support, and ServerFailure is ignored.
     */
    private suspend fun handleClubCardSearchResult() {
        mutableLoading.value = true
        val clubMemberResult = searchClubMember.search(ContactRequest.AuthV1)
        if (clubMemberResult is Either.Failure) {
            when (clubMemberResult.value) {
                MembershipLookupError.NotFound -> {
                    openCreateClubCardScreen()
                }

                MembershipLookupError.FoundNotBound -> {
                    bindExistingClubMember.bindEmpty()
                }

                MembershipLookupError.ServerFailure -> {}

                MembershipLookupError.DataMismatch -> {
                    openCustomerSupportScreen.navigateToCustomerSupport()
                }
            }
        }
        // setValue is allowed here because viewModelScope runs on the main thread.
        mutableLoading.value = false
    }

    /**
     * The loading flag is posted true before the login and false after it, whatever the result.
     */
    fun onConfirmClicked() {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            when (logInAfterRegistration(userLoginData)) {
                LogInResult.Success -> {
                    if (config.isCartAvailable()) {
                        handleClubCardSearchResult()
                    }
                    // Sent after the club card step whichever branch it took, so the flow closes
                    // as successful even when the lookup failed.
                    closeRegisterFlow.sendRegistrationOutcome(true)
                }
                LogInResult.Failure -> {
                    mutableAuthenticationResult.postValue(LogInResult.Failure)
                }
                else -> Unit
            }
            mutableLoading.postValue(false)
        }
    }

    /**
     * Reports the registration as not completed, without logging in.
     */
    fun onCloseClicked() {
        closeRegisterFlow.sendRegistrationOutcome(false)
    }
}
