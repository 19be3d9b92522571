/*
 * Wraps the reset token string; @Parcelize generates its Parcelable code.
 */
package eu.welsalor.mobile.domain.model.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordToken(val value: String) : Parcelable
