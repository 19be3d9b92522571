/*
 * Holds the current, new and repeated new password for a password change, with a shared all-empty
 * instance.
 */
package eu.welsalor.mobile.domain.model.userprofile

data class ChangePasswordData(
    val currentPassword: String,
    val newPassword: String,
    val repeatedNewPassword: String
) {
    companion object {
        val empty: ChangePasswordData get() = EMPTY

        private val EMPTY = ChangePasswordData(
            currentPassword = "",
            newPassword = "",
            repeatedNewPassword = ""
        )
    }
}
