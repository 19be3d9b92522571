/*
 * Bundles the new password, its repetition and the reset token for a password reset.
 */
package eu.welsalor.mobile.domain.model.userprofile

data class ResetPasswordData(
    val newPassword: String,
    val newPasswordRepeated: String,
    val resetPasswordToken: ResetPasswordToken
)
