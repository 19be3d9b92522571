/*
 * Optional error messages for the current and the new password.
 */
package eu.welsalor.mobile.domain.model.userprofile

data class ChangePasswordErrors(val currentPasswordError: String?, val newPasswordError: String?)
