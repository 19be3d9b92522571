/*
 * Keeps the latest post code and city validation result for the dialog. It starts as Invalid, each
 * form callback replaces it whole, and it is exposed only as a read-only state flow.
 */
package eu.welsalor.mobile.screens.cart.postcode

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PostCodeValidationViewModel : ViewModel() {

    private val mutableValidationState = MutableStateFlow<PostCodeWithCityValidationResult>(
        PostCodeWithCityValidationResult.Invalid,
    )
    val validationState = mutableValidationState.asStateFlow()

    fun onPostCodeWithCityStateChange(result: PostCodeWithCityValidationResult) {
        mutableValidationState.value = result
    }
}
