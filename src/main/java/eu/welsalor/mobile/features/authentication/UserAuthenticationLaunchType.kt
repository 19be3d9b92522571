/*
 * Describes how authentication is launched. It is parcelable so it can travel in fragment
 * arguments. It is either plain registration or a login carrying option flags and the flow entry
 * point.
 */
package eu.welsalor.mobile.features.authentication

import android.os.Parcelable
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UserAuthenticationLaunchType : Parcelable {

    @Parcelize
    object Registration : UserAuthenticationLaunchType()

    @Parcelize
    data class Login(
        val isRegistrationEnabled: Boolean,
        val isGuestModeEnabled: Boolean,
        val isNavigationBackEnabled: Boolean,
        val shouldDisplayLoginInfoHeader: Boolean,
        val signInContext: FlowEntryPoint
    ) : UserAuthenticationLaunchType()
}
