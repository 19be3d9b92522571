/*
 * Routes each NavigationRequest to the sub-navigator for its kind, and pairs requests with results
 * through the shared NavigationResultDispatcher. Most dispatches read the dispatcher's pending
 * count and pass it on as the request code; authentication and club card requests take no code.
 * navigateForResult suspends the caller after registering its continuation. The setFlowResult,
 * finishWithResult and completeFlow paths later dispatch a result under the pending count and
 * close the screen, fragment or activity that produced it. Every request and result is logged at
 * debug level.
 */
package eu.welsalor.mobile.navigation.navigators

import eu.welsalor.mobile.features.authentication.AuthenticationNavigator
import eu.welsalor.mobile.navigation.common.NavigationResultDispatcher
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.navigators.external.DialogNavigator
import eu.welsalor.mobile.navigation.navigators.external.ExternalNavigator
import eu.welsalor.mobile.navigation.navigators.internal.ClubCardRegisterNavigator
import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal class AppNavigator(
    private val externalNavigator: ExternalNavigator,
    private val rootNavigator: RootNavigator,
    private val dialogNavigator: DialogNavigator,
    private val mainNavigator: MainNavigator,
    private val userAuthenticationNavigator: AuthenticationNavigator,
    private val createClubCardNavigator: ClubCardRegisterNavigator,
    private val orderNavigator: OrderNavigator,
) : Navigator {

    override fun setFlowResult(result: NavigationResult) {
        // The screen giving the result is closed before the result is dispatched under the current
        // pending count, so a screen the waiter opens next is not the one popped.
        rootNavigator.navigateBack(result)
        val requestCode = NavigationResultDispatcher.getPendingCount()
        NavigationResultDispatcher.dispatchResult(requestCode, result)
        logResult(result)
    }

    /**
     * The continuation is registered through awaitResult before the request is dispatched, so the
     * pending count read in dispatchRequest is taken with this waiter already registered.
     */
    override suspend fun navigateForResult(request: NavigationRequest): NavigationResult {
        return suspendCoroutine { continuation ->
            NavigationResultDispatcher.awaitResult(continuation)
            dispatchRequest(request)
            logRequest(request)
        }
    }

    /**
     * Unlike the other result paths, the caller supplies the request code here, so a screen that
     * kept the code it was opened with can answer that request directly, and no screen is closed.
     */
    override fun setResultForRequest(requestCode: Int, result: NavigationResult) {
        NavigationResultDispatcher.dispatchResult(requestCode, result)
        logResult(result)
    }

    override fun navigate(request: NavigationRequest) {
        dispatchRequest(request)
        logRequest(request)
    }

    override fun navigateUp() {
        clearNavigation()
    }

    override fun finishWithResult(result: NavigationResult) {
        // The result is dispatched before MainNavigator is asked to go back with the same code, so
        // both steps refer to the same pending request.
        val requestCode = NavigationResultDispatcher.getPendingCount()
        NavigationResultDispatcher.dispatchResult(requestCode, result)
        mainNavigator.navigate(NavigationRequest.Main.NavigateBack, requestCode)
        logResult(result)
    }

    override fun completeFlow(result: NavigationResult) {
        // Follows the same order as finishWithResult, but the activity is closed instead and
        // carries the result with it.
        val requestCode = NavigationResultDispatcher.getPendingCount()
        NavigationResultDispatcher.dispatchResult(requestCode, result)
        externalNavigator.navigateActivityBack(result)
        logResult(result)
    }

    private fun dispatchRequest(request: NavigationRequest) {
        val requestCode = NavigationResultDispatcher.getPendingCount()
        when (request) {
            is NavigationRequest.External -> externalNavigator.navigate(request, requestCode)
            is NavigationRequest.Dialog -> dialogNavigator.navigate(request, requestCode)
            is NavigationRequest.Main -> mainNavigator.navigate(request, requestCode)
            is NavigationRequest.Authentication -> userAuthenticationNavigator.postRequest(request)
            is NavigationRequest.CreateClubCardRegisterFlow -> createClubCardNavigator.navigateTo(request)
            is NavigationRequest.Order -> orderNavigator.navigateTo(request, requestCode)
        }
    }

    /**
     * Only re-registers the external and dialog observers; no screen is closed or popped here.
     */
    private fun clearNavigation() {
        externalNavigator.observeExternalRequests()
        dialogNavigator.observeDialogs()
    }

    private fun logResult(navigationResult: NavigationResult) {
        Timber.d("Navigation result: $navigationResult")
    }

    private fun logRequest(navigationRequest: NavigationRequest) {
        Timber.d("Navigation to: $navigationRequest")
    }
}
