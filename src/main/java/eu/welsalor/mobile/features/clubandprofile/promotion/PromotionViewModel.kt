/*
 * Drives a promotion detail screen. It reads the navigation argument, gets a UserPromotion either
 * passed in directly or fetched by uuid, and publishes its fields through StateFlows. If the
 * promotion's code is Available rather than Downloaded, it asks getPromotionCode for it and
 * exposes a Downloaded result through downloadedCode. The copy, open-URL and terms actions read
 * the current flow values and do nothing until the flow they need is Initialized. Failures go to
 * ErrorPresenter, whose retry runs the whole initialization again, and tracking is split between
 * details-opened and voucher-assigned events.
 */
package eu.welsalor.mobile.features.clubandprofile.promotion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.domain.usecase.GetPromotionCode
import eu.welsalor.mobile.domain.usecase.GetUserPromotion
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionLoadState.Initialized
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionLoadState.NotInitialized
import eu.welsalor.mobile.navigation.domain.model.PromotionScreenArguments
import eu.welsalor.mobile.navigation.domain.usecase.OpenPromotionTermsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.tracking.TrackPromotionCodeDetails
import eu.welsalor.mobile.tracking.TrackPromotionCodeResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.throwOnFailure
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class PromotionViewModel internal constructor(
    private val openPromotionsTermsAndConditionsScreen: OpenPromotionTermsUseCase,
    private val getPromotionByUuid: GetUserPromotion,
    private val getPromotionCode: GetPromotionCode,
    private val clipboard: Clipboard,
    private val openUrl: OpenUrl,
    private val trackPromotionDetailsOpened: TrackPromotionCodeDetails,
    private val trackPromotionVoucherAssigned: TrackPromotionCodeResult,
    config: CartFeatureSet,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! makes this argument required: construction throws if nothing of this type is stored
     * under this key.
     */
    private val promotionArguments =
        savedStateHandle.get<PromotionScreenArguments>("ARG_ARGUMENTS")!!

    /**
     * Retry calls initialize, which launches a new coroutine. A uuid argument is fetched again,
     * and a Promotion argument is applied again with its tracking.
     */
    val errorHandler = ErrorPresenter(::retryInitialize)

    /**
     * Becomes Initialized only with Downloaded details, either present in the promotion or
     * returned by getPromotionCode. It stays NotInitialized for None and for a failed assignment.
     */
    private val _downloadedCode =
        MutableStateFlow<PromotionLoadState<PromotionCodeDetails.Downloaded>>(NotInitialized)
    val downloadedCode: StateFlow<PromotionLoadState<PromotionCodeDetails.Downloaded>> = _downloadedCode

    private val _userPromotion = MutableStateFlow<PromotionLoadState<UserPromotion>>(NotInitialized)
    val userPromotion: StateFlow<PromotionLoadState<UserPromotion>> = _userPromotion

    private val _hasTerms = MutableStateFlow(false)
    val hasTerms: StateFlow<Boolean> = _hasTerms

    /**
     * Set from userPromotion.buttonText and null until a promotion has been applied.
     */
    private val _promotionCode = MutableStateFlow<String?>(null)
    val promotionCode: StateFlow<String?> = _promotionCode

    private val _hasDescription = MutableStateFlow(false)
    val hasDescription: StateFlow<Boolean> = _hasDescription

    /**
     * Emits one Unit for each copyPromotionCode call that reaches the clipboard.
     */
    private val _events = EventChannel<Unit>()
    val events: Flow<Unit> = _events.asFlow()

    /**
     * Recomputed on each availability emission: availableMessage when isAvailable() is true,
     * otherwise unavailableMessage.
     */
    val messageResIds = config.observeAvailability().map {
        when {
            it.isAvailable() -> TranslationStrings.availableMessage
            else -> TranslationStrings.unavailableMessage
        }
    }

    /**
     * Loading starts on construction, so collectors first see NotInitialized, false or null, and
     * the values fill in asynchronously.
     */
    init {
        initialize()
    }

    fun copyPromotionCode() {
        val promotion = _downloadedCode.value
        // Does nothing until a downloaded code exists.
        if (promotion !is Initialized) return
        clipboard.copyText(promotion.data.code, TranslationStrings.codeCopiedMessage)
        _events.emitUnit()
    }

    fun openPromotionUrl() {
        val promotion = _userPromotion.value
        if (promotion !is Initialized) return

        val url = promotion.data.actionUrl
        // A null or blank actionUrl leaves nothing to open, so the call is ignored.
        if (url.isNotNullOrBlank()) {
            openUrl.open(url)
        }
    }

    fun showPromotionInfo() {
        val promotion = _userPromotion.value
        if (promotion !is Initialized) return
        openPromotionsTermsAndConditionsScreen.openPromotionTerms(promotion.data)
    }

    private fun retryInitialize() {
        initialize()
    }

    private fun initialize() {
        viewModelScope.launch {
            // Both branches end in applyUserPromotion, and only the uuid branch can fail before
            // reaching it.
            when (val arguments = promotionArguments) {
                is PromotionScreenArguments.Promotion -> applyUserPromotion(arguments.userPromotion)

                is PromotionScreenArguments.PromotionUuid -> initializeWithPromotionUuid(arguments.uuid)
            }
        }
    }

    private suspend fun applyUserPromotion(userPromotion: UserPromotion) {

        // Runs on every apply, including each retry.
        trackDetailsOpened(userPromotion)

        _userPromotion.value = Initialized(userPromotion)

        // isNullOrEmpty treats "" like null, so an empty termsUrl gives hasTerms false.
        _hasTerms.value = !userPromotion.termsUrl.isNullOrEmpty()
        // hasDescription comes from actionUrl, the same field openPromotionUrl opens.
        _hasDescription.value = !userPromotion.actionUrl.isNullOrEmpty()

        _promotionCode.value = userPromotion.buttonText

        // Downloaded is published at once. Available triggers getPromotionCode. None has no code
        // to show, so it only clears an earlier error.
        when (val codeDetails = userPromotion.codeDetails) {
            is PromotionCodeDetails.Downloaded -> {
                errorHandler.hideError()
                _downloadedCode.value = Initialized(codeDetails)
            }

            is PromotionCodeDetails.Available -> {
                handleAvailablePromotionCodeDetails(userPromotion, codeDetails)
            }

            is PromotionCodeDetails.None -> {
                errorHandler.hideError()
            }
        }
    }

    private suspend fun initializeWithPromotionUuid(uuid: String) {
        val result = getPromotionByUuid.getPromotion(uuid)
        // On failure userPromotion stays NotInitialized, so the user actions remain no-ops until a
        // retry succeeds.
        if (!result.isSuccess) {
            errorHandler.showError()
            return
        }
        result.throwOnFailure()
        applyUserPromotion(result.getOrThrow())
    }

    private suspend fun handleAvailablePromotionCodeDetails(
        userPromotion: UserPromotion,
        codeDetails: PromotionCodeDetails.Available,
    ) {
        try {
            // A thrown exception is logged and shows the retryable error, and downloadedCode keeps
            // its previous value.
            val newDetails = getPromotionCode(codeDetails)
            // Downloaded is tracked as success, None as failure, and Available records nothing.
            trackVoucherAssigned(userPromotion, newDetails)

            // An Available result changes no state and hides no error, so an error shown earlier
            // stays visible.
            when (newDetails) {
                is PromotionCodeDetails.Available -> { }

                is PromotionCodeDetails.Downloaded -> {
                    errorHandler.hideError()
                    _downloadedCode.value = Initialized(newDetails)
                    // Completes the details-opened tracking that trackDetailsOpened skips for
                    // Available codes with a pool uuid.
                    trackDownloadedCode(userPromotion, newDetails)
                }

                is PromotionCodeDetails.None -> {
                    // An assignment that returns None is shown as a retryable error.
                    errorHandler.showError()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope is not caught below and reported as a
            // voucher error.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Voucher assign exception")
            errorHandler.showError()
        }
    }

    /**
     * Only an Available code with a non-null, non-blank poolUuid counts. For example, Available
     * with a blank poolUuid returns false and is tracked at once.
     */
    private fun hasAvailableCode(userPromotion: UserPromotion): Boolean {
        val codeDetails = userPromotion.codeDetails
        return codeDetails is PromotionCodeDetails.Available &&
            codeDetails.poolUuid.isNotNullOrBlank()
    }

    // Promotions whose code is still to be assigned are tracked once the code is downloaded.
    private fun trackDetailsOpened(userPromotion: UserPromotion) {
        if (!hasAvailableCode(userPromotion)) {
            // Passes the Downloaded details, or null for None and for Available without a pool
            // uuid.
            trackPromotionDetailsOpened.trackPromotionCodeDownloaded(
                userPromotion = userPromotion,
                promotionCodeDetails = userPromotion.codeDetails as? PromotionCodeDetails.Downloaded,
            )
        }
    }

    private fun trackDownloadedCode(
        userPromotion: UserPromotion,
        promotionCodeDetails: PromotionCodeDetails,
    ) {
        // Any type other than Downloaded records nothing.
        val promotionDownloaded = promotionCodeDetails as? PromotionCodeDetails.Downloaded
        if (promotionDownloaded != null) {
            trackPromotionDetailsOpened.trackPromotionCodeDownloaded(
                userPromotion = userPromotion,
                promotionCodeDetails = promotionDownloaded,
            )
        }
    }

    private fun trackVoucherAssigned(
        userPromotion: UserPromotion,
        promotionCodeDetails: PromotionCodeDetails,
    ) {
        // The Available branch returns from the whole function, so no assignment result is
        // tracked.
        val assignSucceeded = when (promotionCodeDetails) {
            is PromotionCodeDetails.Available -> return

            is PromotionCodeDetails.Downloaded -> true

            is PromotionCodeDetails.None -> false
        }

        trackPromotionVoucherAssigned.trackPromotionCodeResult(
            userPromotion = userPromotion,
            promotionCodeDetails = promotionCodeDetails,
            isSuccessful = assignSucceeded,
        )
    }
}
