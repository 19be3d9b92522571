/*
 * Backs a promo-code entry screen. Typed text is validated into a state flow, and the confirm
 * action sends the last valid code and publishes the outcome as a LiveData result. A barcode scan
 * can also supply a code. Club availability from config is combined with the user's club card to
 * decide whether the club section shows and whether confirm is enabled. observeClubAvailability
 * has to run before clubCard is set, and updateClubCardNumber reads that cached card.
 */
package eu.welsalor.mobile.features.cart.enterpromocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.clubCard
import eu.welsalor.mobile.domain.usecase.cart.ScanPromoCodeWithBarCodeScanner
import eu.welsalor.mobile.domain.usecase.cart.SendPromoCode
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.utils.either.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class EnterPromoCodeViewModel
@Inject constructor(
    private val sendPromoCode: SendPromoCode,
    private val getUserProfileFlow: ObserveUserProfileDetails,
    private val scanPromoCodeWithBarCodeScanner: ScanPromoCodeWithBarCodeScanner,
    private val config: CartFeatureSet,
) : ViewModel() {

    sealed class PromoCodeResult {
        data class Success(val cart: Cart) : PromoCodeResult()

        data object IncorrectPromoCode : PromoCodeResult()

        data object SendingFailure : PromoCodeResult()
    }

    // Cached from the latest profile emission in handleClub; it stays null until
    // observeClubAvailability has been called and both flows have emitted.
    private var clubCard: ClubCard? = null

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    // Starts Invalid, so confirming before any validatePromoCode call sends nothing and yields an
    // Unknown failure.
    private val validationStateMutable = MutableStateFlow<PromoCodeValidationState>(PromoCodeValidationState.Invalid)
    val validationState: StateFlow<PromoCodeValidationState> = validationStateMutable.asStateFlow()

    private val sendResultMutable = MutableLiveData<PromoCodeResult>()
    val sendResult: LiveData<PromoCodeResult> = sendResultMutable

    private val confirmEnabledMutable = MutableLiveData<Boolean>()
    val confirmEnabled: LiveData<Boolean> = confirmEnabledMutable

    private val clubAvailableMutable = MutableLiveData<Boolean>()
    val clubAvailable: LiveData<Boolean> = clubAvailableMutable

    private val clubCardNumberMutable = MutableLiveData<String>()
    val clubCardNumber: LiveData<String> = clubCardNumberMutable

    private val scannedPromoCodeMutable = MutableLiveData<String>()
    val scannedPromoCode: LiveData<String> = scannedPromoCodeMutable

    fun observeClubAvailability() {
        // handleClub runs on every emission once both the availability and profile flows have
        // emitted; the collection lives as long as viewModelScope, and each call starts another
        // one.
        combine(config.observeAvailability(), getUserProfileFlow.observe(), ::handleClub)
            .launchIn(viewModelScope)
    }

    private fun handleClub(
        clubAvailability: CartAvailability,
        userProfile: UserLoginState,
    ) {
        val isAvailable = clubAvailability.isAvailable()
        clubCard = userProfile.clubCard
        clubAvailableMutable.value = isAvailable
        // Confirm needs both conditions; for example, club available but no card on the profile
        // gives false.
        confirmEnabledMutable.value = isAvailable && clubCard != null
    }

    // A returned cart is posted as Success. For a failure, only Network maps to SendingFailure,
    // and every other error source, including the Unknown produced for an invalid code, maps to
    // IncorrectPromoCode. The input is returned unchanged.
    private fun mapSendResult(result: Either<Cart, ErrorSource>): Either<Cart, ErrorSource> {
        if (result is Either.Success) {
            val cart = result.value
            sendResultMutable.value = PromoCodeResult.Success(cart)
        }
        if (result is Either.Failure) sendResultMutable.value = when (result.value) {
            ErrorSource.Network -> PromoCodeResult.SendingFailure
            else -> PromoCodeResult.IncorrectPromoCode
        }
        return result
    }

    fun updateClubCardNumber() {
        // Emits an empty string when no club card is cached.
        clubCardNumberMutable.value = clubCard?.number ?: ""
    }

    fun onBarcodeScanClicked() {
        viewModelScope.launch {
            val result = scanPromoCodeWithBarCodeScanner()
            // A failed scan leaves scannedPromoCode unchanged.
            if (result is Either.Success) scannedPromoCodeMutable.value = result.value
        }
    }

    fun onConfirmPromoCodeClicked() {
        viewModelScope.launch {
            // loading is cleared before the result is published, so observers see loading false
            // before sendResult changes.
            loadingMutable.value = true
            val result = sendValidPromoCode()
            loadingMutable.value = false
            mapSendResult(result)
        }
    }

    fun validatePromoCode(promoCode: String) {
        // The null check treats this call as able to return null for rejected text, which maps to
        // Invalid; otherwise the wrapped code is kept in Valid for sending.
        val simple = Discount.PromoCode(promoCode)
        validationStateMutable.value = if (simple != null) {
            PromoCodeValidationState.Valid(simple)
        } else {
            PromoCodeValidationState.Invalid
        }
    }

    // Reads the last validated state rather than the current text, so the code sent is whatever
    // validatePromoCode last accepted.
    private suspend fun sendValidPromoCode(): Either<Cart, ErrorSource> = when (val state = validationState.value) {
        is PromoCodeValidationState.Valid -> sendPromoCode(state.promoCode)
        else -> Either.Failure(ErrorSource.Unknown)
    }
}
