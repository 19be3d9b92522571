/*
 * The two outcomes the email-sent dialog returns to its awaiting caller; @Parcelize makes each
 * object Parcelable.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ForgotPasswordEmailSentDialogResult : Parcelable {
    @Parcelize
    data object OpenEmailClientClicked : ForgotPasswordEmailSentDialogResult

    @Parcelize
    data object Cancelled : ForgotPasswordEmailSentDialogResult
}
