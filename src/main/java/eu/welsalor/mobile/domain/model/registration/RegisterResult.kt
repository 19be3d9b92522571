package eu.welsalor.mobile.domain.model.registration

/**
 * Result of registering the user
 */
sealed interface RegisterResult {
    /**
     * Invalid email or password.
     */
    data class InvalidData(val emailError: String?, val passwordError: String?): RegisterResult


    /**
     * The response from the server was not valid.
     */
    data object ServerFailure : RegisterResult
}
