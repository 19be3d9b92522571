/*
 * Builds DeleteAccountViewModel from real use cases whose dependencies are proxies that throw on
 * any call. The one exception is a session store whose isLoggedIn returns false. Confirming the
 * deletion and then draining the main looper must move the state from Content to Error, with
 * loading off. Any call that reaches deletion, logout or the navigator hits a throwing proxy.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import android.app.Application
import android.os.Looper
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.authentication.Logout
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccount
import eu.welsalor.mobile.domain.usecase.ixlera.IxleraLogoutUseCase
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToDeleteAccountForm
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled
import eu.welsalor.mobile.navigation.domain.usecase.ResetBackStack
import eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Confirming the deletion without a signed-in session ends in the error state; nothing is
 * deleted, nobody is logged out and the screen does not navigate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountViewModelTest {

    /**
     * Builds a proxy of interface T whose every method throws with its name, for dependencies the
     * tested path must not touch.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not expected here")
        } as T

    @Test
    fun confirmingWithoutSessionShowsTheError() {
        // Only isLoggedIn is answered, with false; any other session method throws with its name.
        val session = Proxy.newProxyInstance(SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java)) { _, method, _ ->
            if (method.name == "isLoggedIn") false else error(method.name)
        } as SessionStore
        val navigator = unused<Navigator>()
        val viewModel = DeleteAccountViewModel(
            NavigateToCallDialler(navigator),
            OpenEmailChooser(navigator),
            NavigateToDeleteAccountForm(navigator),
            DeleteAccount(unused(), unused(), session, unused()),
            ReportCancelled(navigator),
            ResetBackStack(navigator),
            SelectHomeTab(navigator),
            Logout(unused(), unused(), LogoutUserLocally(unused(), IxleraLogoutUseCase(unused()), unused(), unused()), unused()),
        )
        assertEquals(DeleteAccountState.Content, viewModel.state.value)

        viewModel.onDeleteAccountConfirmed()
        // Runs the main looper's queued tasks so the work started by the confirmation finishes
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DeleteAccountState.Error, viewModel.state.value)
        assertTrue(!viewModel.loading.value)
    }
}
