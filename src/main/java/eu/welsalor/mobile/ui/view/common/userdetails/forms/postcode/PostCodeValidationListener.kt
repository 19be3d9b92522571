/*
 * Single-method callback that receives a post code and city validation result.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

fun interface PostCodeValidationListener {
    fun onValidationResult(currentState: PostCodeWithCityValidationResult)
}
