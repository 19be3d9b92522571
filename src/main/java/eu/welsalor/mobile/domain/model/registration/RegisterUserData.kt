package eu.welsalor.mobile.domain.model.registration

/**
 * Model representing data required to register user
 */
data class RegisterUserData(
    val email: String,
    val password: String,
    val consentIds: Set<Int>
)
