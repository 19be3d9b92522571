/*
 * Converts password change and reset input into request bodies for the customers API, and turns
 * the change-password error body back into a domain result.
 */
package eu.welsalor.mobile.data.userprofile.mapper

import eu.welsalor.mobile.api.enp.model.customers.ChangePasswordError
import eu.welsalor.mobile.api.enp.model.customers.ChangePasswordRequestBody
import eu.welsalor.mobile.api.enp.model.customers.PlainPassword
import eu.welsalor.mobile.api.enp.model.customers.SetNewPasswordRequestBody
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordData
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordErrors
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData

class ChangePasswordMapper {

    /**
     * The new password and its repetition are sent unchanged as first and second of a
     * PlainPassword, and no match check happens here.
     */
    fun toChangePasswordRequest(data: ChangePasswordData): ChangePasswordRequestBody =
        ChangePasswordRequestBody(
            currentPassword = data.currentPassword,
            newPassword = PlainPassword(
                first = data.newPassword,
                second = data.repeatedNewPassword,
            ),
        )

    /**
     * Reset takes no current password, so only the new pair is sent.
     */
    fun toSetNewPasswordRequest(data: ResetPasswordData): SetNewPasswordRequestBody =
        SetNewPasswordRequestBody(
            newPassword = PlainPassword(
                first = data.newPassword,
                second = data.newPasswordRepeated,
            ),
        )

    /**
     * A null error body counts as success, unlike the address and profile mappers, where null
     * means a server failure.
     */
    fun toChangePasswordError(error: ChangePasswordError?): ChangePasswordResult =
        if (error != null) {
            ChangePasswordResult.ValidationFailed(
                passwordError = ChangePasswordErrors(
                    currentPasswordError = error.currentPasswordError,
                    newPasswordError = error.newPasswordError,
                ),
            )
        } else {
            ChangePasswordResult.Success
        }
}
