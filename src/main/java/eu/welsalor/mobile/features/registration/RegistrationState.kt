/*
 * Models the registration flow's loading, failure and ready-to-navigate states.
 */
package eu.welsalor.mobile.features.registration

sealed interface RegistrationState {

    data object Loading : RegistrationState

    data object Failure : RegistrationState

    data class Success(
        val startDestination: String,
    ) : RegistrationState
}
