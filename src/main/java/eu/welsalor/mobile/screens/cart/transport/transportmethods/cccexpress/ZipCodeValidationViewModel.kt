/*
 * Checks a submitted post code locally and, only if it passes, calls updatePostCode and publishes
 * the progress as UiResult state. submitPostCode cancels any running check, resets the state to
 * idle, then starts checkAvailability for a valid code. That coroutine emits loading, then either
 * success carrying the submitted code or failure with the error. The post code mask from the
 * market configuration is exposed as a separate flow.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.usecase.UpdateOrderPostCode
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeValidator
import eu.welsalor.mobile.libraries.utils.uiResult.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

internal class ZipCodeValidationViewModel(
    private val validatePostCode: PostCodeValidator,
    private val checkCccExpressAvailability: UpdateOrderPostCode,
    marketConfigStore: MarketConfigStore,
) : ViewModel() {

    val postCodeMaskFlow: Flow<PostCodeMask> = marketConfigStore.extractAsFlow { it.postCodeMask }

    /**
     * Starts idle. It goes back to idle on every submission and stays idle when local validation
     * fails.
     */
    private val mutableValidation =
        MutableStateFlow<UiResult<PostCode>>(UiResult.idle())
    val validationFlow: StateFlow<UiResult<PostCode>> = mutableValidation.asStateFlow()

    private var availabilityJob: Job? = null

    /**
     * Returns the launched Job so that a later submission can cancel it.
     */
    private fun checkAvailability(postCode: PostCode): Job = viewModelScope.launch {
        mutableValidation.emit(UiResult.loading(null))
        postCode.let {
            checkCccExpressAvailability.updatePostCode(it)
        }
            // A successful check reports the checked post code
            .map {
                postCode
            }
            .onSuccess {
                mutableValidation.emit(UiResult.success(it))
            }
            .onFailure {
                mutableValidation.emit(UiResult.failure(it, null))
            }
    }

    fun submitPostCode(zipCode: PostCode) {
        // Cancelling first stops an older, slower check from emitting its result over the state of
        // this newer submission.
        availabilityJob?.cancel()
        mutableValidation.value = UiResult.idle()
        // The explicit import of the forms ValidationResult takes precedence over the same-named
        // type in this package, so Valid here is the shared result.
        val postCodeValidation: ValidationResult = validatePostCode.validate(zipCode)

        // Failed local validation launches no coroutine and emits no error, so the state is left
        // at the idle value just set.
        if (postCodeValidation == ValidationResult.Valid)
            availabilityJob = checkAvailability(zipCode)
    }
}
