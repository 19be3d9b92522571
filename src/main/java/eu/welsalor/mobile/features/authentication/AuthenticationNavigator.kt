/*
 * Turns authentication navigation requests into child-fragment transactions inside one container
 * of the host fragment. Requests arrive through postRequest as values on a LiveData. The observer
 * registered in attach handles them on the main thread while the host's lifecycle is at least
 * started. handleRequest then routes each request type to a method that adds, replaces or pops
 * child fragments. Every screen method needs a host to be attached and throws after detach.
 */
package eu.welsalor.mobile.features.authentication

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.features.authentication.confirmemail.ConfirmEmailFragment
import eu.welsalor.mobile.features.authentication.login.LoginFragment
import eu.welsalor.mobile.features.authentication.registrationform.RegistrationFormFragment
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.utils.kotlin.exhaustive

/**
 * Internal navigator used to switch the screens within [UserAuthenticationFragment].
 */
internal class AuthenticationNavigator {
    /**
     * Set by attach and cleared by detach; requireChildFragmentManager throws while this is null.
     */
    private var fragment: UserAuthenticationFragment? = null
    private val containerId: Int = AuthenticationIds.fragmentContainer

    /**
     * Kept as a single instance so detach can remove exactly the observer that attach registered.
     */
    private val requestObserver = Observer<NavigationRequest.Authentication> {
        handleRequest(it)
    }

    /**
     * A var so detach can swap in a fresh LiveData; otherwise the next attach would be handed the
     * last stored request again and repeat that navigation.
     */
    private var navigationRequests = MutableLiveData<NavigationRequest.Authentication>()

    private fun showRegistrationScreen() {
        val registrationFormFragment = RegistrationFormFragment.newInstance()
        val fragmentTag = RegistrationFormFragment.TAG

        // With no login screen present, registration is the first screen, so it is added without a
        // back stack entry and navigateBack then cancels authentication.
        if (isLoginFragmentAbsent()) {
            requireChildFragmentManager()
                .beginTransaction()
                .add(
                    containerId,
                    registrationFormFragment,
                    fragmentTag
                )
                .commit()

            return
        }

        // Login sits underneath here, so the replace is pushed onto the back stack and
        // navigateBack pops back to the login screen.
        requireChildFragmentManager()
            .beginTransaction()
            .addToBackStack(fragmentTag)
            .replace(
                containerId,
                registrationFormFragment,
                fragmentTag
            )
            .commit()
    }

    private fun showLoginScreen(
        isRegistrationEnabled: Boolean,
        isGuestModeEnabled: Boolean,
        isNavigationBackEnabled: Boolean,
        shouldDisplayLoginInfoHeader: Boolean,
        signInInfobox: SignInInfoboxContent?,
    ) {
        val loginFragment = LoginFragment.newInstance(
            isRegistrationEnabled,
            isGuestModeEnabled,
            isNavigationBackEnabled,
            shouldDisplayLoginInfoHeader,
            signInInfobox
        )
        val fragmentTag = LoginFragment.getClassName()

        // Login is added as the base screen with no back stack entry, so back from it cancels
        // authentication.
        requireChildFragmentManager()
            .beginTransaction()
            .add(
                containerId,
                loginFragment,
                fragmentTag
            )
            .commit()
    }

    private fun showConfirmEmail(userLoginData: UserLoginData) {
        val confirmEmailFragment = ConfirmEmailFragment.newInstance(userLoginData)

        // Popping every entry inclusively removes, for example, a registration screen stacked over
        // login, leaving confirm email on an empty back stack so back cancels authentication.
        requireChildFragmentManager().popBackStack(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        requireChildFragmentManager()
            .beginTransaction()
            .replace(
                containerId,
                confirmEmailFragment
            )
            .commit()
    }

    private fun navigateBack() {
        // popBackStackImmediate runs synchronously; with an empty back stack, back leaves the
        // whole authentication flow through the host.
        if (hasBackStackEntries()) {
            requireChildFragmentManager().popBackStackImmediate()
        } else {
            fragment?.cancelAuthentication()
        }
    }

    private fun requireChildFragmentManager(): FragmentManager =
        fragment?.childFragmentManager
            ?: error("Fragment was detached.")

    private fun hasBackStackEntries() = requireChildFragmentManager().backStackEntryCount > 0

    private fun isLoginFragmentAbsent() =
        requireChildFragmentManager().fragments.none { it is LoginFragment }

    private fun handleRequest(it: NavigationRequest.Authentication) = when (it) {
        is NavigationRequest.Authentication.RegisterScreen -> showRegistrationScreen()
        is NavigationRequest.Authentication.LoginScreen -> showLoginScreen(
            it.isRegistrationEnabled,
            it.isGuestModeEnabled,
            it.isNavigationBackEnabled,
            it.shouldDisplayLoginInfoHeader,
            it.signInInfobox
        )
        is NavigationRequest.Authentication.ConfirmEmailScreen -> showConfirmEmail(it.userLoginData)
        is NavigationRequest.Authentication.NavigateBack -> navigateBack()
    }.exhaustive

    fun attach(fragment: UserAuthenticationFragment) {
        this.fragment = fragment
        // Bound to the host's lifecycle, so requests wait until it is started and the observer is
        // dropped when it is destroyed.
        this.navigationRequests.observe(fragment, requestObserver)
    }

    fun detach() {
        // Removing the observer before replacing the LiveData matters, because afterwards it would
        // no longer be reachable through this field.
        this.navigationRequests.removeObserver(requestObserver)
        this.navigationRequests = MutableLiveData()
        this.fragment = null
    }

    fun postRequest(request: NavigationRequest.Authentication) {
        // postValue may be called from any thread; if several requests are posted before the main
        // thread runs, only the last one is delivered.
        navigationRequests.postValue(request)
    }
}
