/*
 * Two post code failure outcomes, empty and invalid, on top of the shared form validation result.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress

sealed class ValidationResult : eu.welsalor.mobile.forms.ValidationResult() {
    object Empty : ValidationResult()
    object Invalid : ValidationResult()
}
