/*
 * Drives the forgot-password view model against a local loopback HTTP server, through the real
 * Retrofit API, repository and use case, so each test checks both what the view model emits and
 * the request the server received. The server builds each reply from the mutable status and body
 * fields, so a test can change them between calls. Navigation calls go into a recording list,
 * which lets a test check the order of screen requests and flow results. viewModel() installs the
 * main dispatcher that tearDown resets, so it must run before any flow is read.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import android.app.Application
import com.ixlera.sdk.LoopbackServer
import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.backend.enp.internal.NetworkModule
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.data.forgotpassword.ForgotPasswordRepositoryImpl
import eu.welsalor.mobile.domain.usecase.forgotpassword.ForgotPasswordUseCase
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailClientUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {

    /**
     * The server reads this through a lambda on every request, so reassigning it changes the next
     * reply without restarting the server.
     */
    private var status = 200
    private var body = "{}"
    /**
     * Both lambdas close over the fields above. The body lambda ignores its two arguments and
     * returns whatever body holds when the request arrives.
     */
    private val server = LoopbackServer(status = { status }) { _, _ -> body }
    /**
     * Holds navigate requests and flow results in call order. The other Navigator calls record
     * nothing, so only those two kinds can appear in the assertion.
     */
    private val navigation = mutableListOf<Any>()

    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) { navigation += request }
        override fun setFlowResult(result: NavigationResult) { navigation += result }
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        // Fails the test if the view model ever asks for a navigation that returns a result.
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }

    @After
    fun tearDown() {
        // Closes this instance's server, then undoes the Main dispatcher swap made in viewModel().
        server.close()
        Dispatchers.resetMain()
    }

    private fun viewModel(): ForgotPasswordViewModel {
        // Unconfined runs coroutines on the calling thread right away, so view-model work starts
        // without any looper being pumped.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val api = RetrofitBuilder.createBuilder(NetworkModule.createMoshi()).baseUrl(server.baseUrl).build()
            .create(CustomersApi::class.java)
        // The repository gets the Robolectric application's resources alongside the API.
        val repository = ForgotPasswordRepositoryImpl(api, RuntimeEnvironment.getApplication().resources)
        return ForgotPasswordViewModel(ForgotPasswordUseCase(repository), CancelNavigation(navigator), OpenEmailClientUseCase(navigator))
    }

    @Test
    fun aSentReminderIsConfirmedAndTheMailAppOpensOnRequest() = runBlocking {
        val vm = viewModel()

        vm.onSendReminderClick("ann@example.com")

        assertEquals(
            ForgotPasswordEvent.ShowForgotPasswordMessageConfirmation,
            withTimeout(10_000) { vm.events.first { it != ForgotPasswordEvent.HideKeyboard } },
        )
        assertEquals(false, vm.loading.first { !it })
        // single() also asserts that exactly one request reached the server, carrying the email as
        // a JSON object.
        assertEquals("/customers/password-reset-email" to """{"email":"ann@example.com"}""", server.requests.single().let { it.path to it.body })

        vm.openEmailClientAndClose()
        // Cancelled can only be recorded through setFlowResult, so this checks that closing sets
        // that result after the mail app is opened.
        assertEquals(listOf(NavigationRequest.External.EmailClientScreen, NavigationResult.Cancelled), navigation)
    }

    @Test
    fun theServersMessageIsShownAndAnErrorWithoutOneIsAServerError() = runBlocking {
        val vm = viewModel()
        // Set after construction but before the click, since the server reads them only when a
        // request arrives.
        status = 422
        body = """{"email":"This e-mail is not valid"}"""

        vm.onSendReminderClick("ann@")
        assertEquals(
            ForgotPasswordState.Error("This e-mail is not valid"),
            withTimeout(10_000) { vm.result.first { it != ForgotPasswordState.None } },
        )

        // A 500 reply with a non-JSON body has no message to show. Waiting for ServerError itself
        // skips the earlier Error that result may still hold.
        status = 500
        body = "Internal error"
        vm.onSendReminderClick("ann@example.com")
        assertEquals(ForgotPasswordState.ServerError, withTimeout(10_000) { vm.result.first { it == ForgotPasswordState.ServerError } })
    }
}
