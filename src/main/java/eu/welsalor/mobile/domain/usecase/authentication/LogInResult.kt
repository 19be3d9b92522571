package eu.welsalor.mobile.domain.usecase.authentication

/**
 * Represents the result of a LogInAfterRegistration operation
 */
enum class LogInResult {
    /**
     * Error detail from logIn is dropped; callers only see these two.
     */
    Success,
    Failure
}
