/*
 * Drives the SMS code screen for one fixed phone number. It checks a typed code by linking the
 * account, resends codes, and publishes flow results to the ResultSink. Each action writes to
 * private flows, which the UI reads as LiveData. Loading and verification state change in
 * onCodeChanged, and resend progress changes in onResendSmsClick. A complete code starts a link
 * call and then a scan fetch, and the fetch decides whether WelcomeScreen or PhoneNumberVerified
 * is published. The displayed number combines the fixed number with the market's format rule.
 */
package eu.welsalor.mobile.esizeme.smsverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountVerifier
import eu.welsalor.mobile.domain.model.esizeme.isEmpty
import eu.welsalor.mobile.domain.model.esizeme.unwrapOrEmpty
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveEsizeMeSmsDigitsCount
import eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhoneFormatRule
import eu.welsalor.mobile.esizeme.repository.LinkEsizeMeAccount
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.tracking.BasicEventTracker
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.formatter.phonenumber.PhoneNumberFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class SmsVerificationViewModel(
    private val addScan: LinkEsizeMeAccount,
    private val smsVerificationRepository: EsizeMeAccountVerifier,
    private val scansRepository: EsizeMeAccountScans,
    private val getLastSelectedScanOrDefault: ScanSelector,
    private val trackEsizeMeScanAdded: BasicEventTracker,
    observePhoneFormatRule: ObservePhoneFormatRule,
    observeEsizeMeSmsDigitsCount: ObserveEsizeMeSmsDigitsCount,
    private val resultEmitter: ResultSink,
    private val numberWithPrefix: PhoneNumberWithPrefix
) : ViewModel() {

    /**
     * One-shot copy of the resend outcome for transient feedback. Only Sent or Error is posted
     * here, never InProgress.
     */
    private val resendStatusEvent = SingleLiveEvent<ResendStatus>()
    val resendStatusEventView: LiveData<ResendStatus> = resendStatusEvent

    /**
     * With replay = 1, the last resend status is kept, so a new collector behind resendStatus gets
     * it at once.
     */
    private val resendFlow = MutableSharedFlow<ResendStatus>(replay = 1)
    val resendStatus = resendFlow.asLiveData()

    private val verificationStateFlow = MutableStateFlow(VerificationStatus.Idle)
    val verificationState = verificationStateFlow.asLiveData()

    private val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow.asLiveData()

    private val phoneNumberFlow = flowOf(numberWithPrefix)
    val formattedPhoneNumberLiveData = phoneNumberFlow
        .combine(observePhoneFormatRule()) { phoneNumber, formatRule -> formatNumber(phoneNumber, formatRule) }
        .asLiveData()

    val smsDigitsCount = observeEsizeMeSmsDigitsCount().asLiveData()

    fun getPhoneNumberWithPrefix() = numberWithPrefix

    fun onBackClick() {
        resultEmitter.publish(BackEvent(numberWithPrefix))
    }

    fun onCodeChanged(code: String, isComplete: Boolean): Job = viewModelScope.launch {
        // Loading is true only for a partial code. For example, "12" while incomplete gives true,
        // while an empty code or a complete one gives false.
        loadingFlow.value = code.isNotEmpty() && !isComplete

        if (isComplete) {
            onCodeProvided(code)
        } else {
            // Editing back to an incomplete code clears any earlier Verified or Error state.
            verificationStateFlow.value = VerificationStatus.Idle
        }
    }

    private suspend fun onCodeProvided(code: String) {
        verificationStateFlow.value = VerificationStatus.InProgress

        addScan.linkAccount(numberWithPrefix.prefix, numberWithPrefix.number, code)
            .onSuccess {
                // Scans are fetched only after linking succeeds. An empty list routes to
                // WelcomeScreen. Otherwise the selected scan's id, or null if the selector returns
                // none, goes into PhoneNumberVerified.
                val scans = scansRepository.fetchScanList().unwrapOrEmpty()

                verificationStateFlow.value = VerificationStatus.Verified
                resultEmitter.publish(
                    if (scans.isEmpty()) {
                        WelcomeScreen(code)
                    } else {
                        PhoneNumberVerified(getLastSelectedScanOrDefault.selectScan(scans.scans)?.scanId, code)
                    }
                )
                // Tracking runs only on success, after the result has been published.
                trackEsizeMeScanAdded.trackBasic()
            }
            .onFailure { verificationStateFlow.value = VerificationStatus.Error }
    }

    fun onResendSmsClick(): Job = viewModelScope.launch {
        resendFlow.emit(ResendStatus.InProgress)
        // Each outcome goes both to resendFlow, for the lasting state, and to resendStatusEvent,
        // for the one-shot event. A failure is not retried.
        smsVerificationRepository.sendVerificationCode(numberWithPrefix.prefix, numberWithPrefix.number)
            .onSuccess {
                resendFlow.emit(ResendStatus.Sent)
                resendStatusEvent.value = ResendStatus.Sent
            }
            .onFailure {
                resendFlow.emit(ResendStatus.Error)
                resendStatusEvent.value = ResendStatus.Error
            }
    }

    /**
     * Wraps the local part in PhoneNumber and lets PhoneNumberFormatter apply the market rule
     * together with the prefix.
     */
    private fun formatNumber(numberWithPrefix: PhoneNumberWithPrefix, formatRule: PhoneFormatRule) = PhoneNumberFormatter.format(
        formatRule,
        numberWithPrefix.prefix,
        PhoneNumber(numberWithPrefix.number)
    )

    /**
     * Builds the view model from its per-screen values: the result sink and the number to verify.
     */
    interface SmsVerificationViewModelFactory {

        fun create(
            resultEmitter: ResultSink,
            numberWithPrefix: PhoneNumberWithPrefix
        ): SmsVerificationViewModel
    }
}
