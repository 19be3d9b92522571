/*
 * Tests ResetPasswordViewModel from typing the new password to the server's answer. The view model
 * gets the real PasswordValidator, the cancel and complete navigation use cases over a recording
 * navigator, and ResetPassword over a proxied UserProfileRepository. The proxy records the data it
 * is sent and returns whatever answer the test chose. The reset token reaches the view model
 * through SavedStateHandle under "CONFIRM_TOKEN". The main dispatcher is unconfined during each
 * test, so the button click's request and its navigation have finished when the call returns.
 */
package eu.welsalor.mobile.features.resetpassword

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordErrors
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.domain.usecase.userprofile.ResetPassword
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.forms.passwords.PasswordValidator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.CancelResetPassword
import eu.welsalor.mobile.navigation.domain.usecase.CompleteResetPassword
import eu.welsalor.mobile.utils.either.Either
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The new password from the e-mail link is sent with the link's token and completes the
 * flow; a password the server rejects shows its message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordViewModelTest {

    /**
     * Each ResetPasswordData the repository proxy received.
     */
    private val sent = mutableListOf<ResetPasswordData>()
    /**
     * Each result passed to completeFlow; the other navigator members record nothing.
     */
    private val results = mutableListOf<NavigationResult>()

    /**
     * Only completeFlow is recorded, because completing the flow is the success outcome under
     * test; navigateForResult throws since no test expects it.
     */
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) = Unit
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) { results += result }
        override suspend fun navigateForResult(request: NavigationRequest): NavigationResult = error("not used")
    }

    // Only updateAccountData is reached by resetting a password.
    private fun profiles(answer: Either<Unit, ChangePasswordResult>) = Proxy.newProxyInstance(
        UserProfileRepository::class.java.classLoader,
        arrayOf(UserProfileRepository::class.java),
    ) { _, method, args ->
        check(method.name == "updateAccountData") { "not used: ${method.name}" }
        // The data is stored before the answer is returned, so a test sees what was sent whether
        // the server accepts or rejects it.
        sent += args[0] as ResetPasswordData
        answer
    } as UserProfileRepository

    /**
     * Each call builds a view model whose repository returns answer. Its saved state holds the
     * token "link-token", which the success test expects to come back in the sent data.
     */
    private fun viewModel(answer: Either<Unit, ChangePasswordResult>) = ResetPasswordViewModel(
        PasswordValidator(),
        CancelResetPassword(navigator),
        CompleteResetPassword(navigator),
        ResetPassword(profiles(answer)),
        SavedStateHandle(mapOf("CONFIRM_TOKEN" to ResetPasswordToken("link-token"))),
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun newPasswordIsSentWithTheLinkTokenAndCompletesTheFlow() {
        val viewModel = viewModel(Either.Success(Unit))
        viewModel.updateNewPassword("Secret123")
        viewModel.updateRepeatPassword("Secret123")
        // With both fields set to "Secret123", passwordsMatch is expected to be true before the
        // button is pressed.
        assertEquals(true, viewModel.passwordsMatch.value)

        viewModel.onChangePasswordButtonClicked()

        // The request carries the new password, the repeated one and the token from saved state,
        // in that order.
        assertEquals(listOf(ResetPasswordData("Secret123", "Secret123", ResetPasswordToken("link-token"))), sent)
        // A successful answer completes the flow with ResetPassword.Completed, once.
        assertEquals(listOf<NavigationResult>(NavigationResult.ResetPassword.Completed), results)
    }

    @Test
    fun passwordRejectedByTheServerShowsItsMessage() {
        // The server's errors hold null in the first field and "too weak" in the second; the test
        // expects that second message to be shown.
        val rejected = ChangePasswordResult.ValidationFailed(ChangePasswordErrors(null, "too weak"))
        val viewModel = viewModel(Either.Failure(rejected))
        viewModel.updateNewPassword("abc")
        viewModel.updateRepeatPassword("abc")

        viewModel.onChangePasswordButtonClicked()

        // The server's message becomes PasswordsServerError("too weak") in validationResult.
        assertEquals(PasswordError.PasswordsServerError("too weak"), viewModel.validationResult.value)
        // A rejected password never completes the flow, so no navigation result is recorded.
        assertEquals(emptyList<NavigationResult>(), results)
    }
}
