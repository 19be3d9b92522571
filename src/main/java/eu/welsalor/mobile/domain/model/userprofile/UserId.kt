package eu.welsalor.mobile.domain.model.userprofile

/**
 * Unique ID of signed in user. Accessible only if user is signed in
 */
data class UserId(val value: String)
