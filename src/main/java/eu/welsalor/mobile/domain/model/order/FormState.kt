/*
 * Form state is either General, or Validation carrying one optional error message per field.
 */
package eu.welsalor.mobile.domain.model.order

sealed interface FormState {
    data object General : FormState
    /**
     * A null message means that field has no error.
     */
    data class Validation(
        val taxNumberErrorMessage: String? = null,
        val lastNameErrorMessage: String? = null,
        val streetNameErrorMessage: String? = null,
        val phoneNumberErrorMessage: String? = null,
    ) : FormState
}
