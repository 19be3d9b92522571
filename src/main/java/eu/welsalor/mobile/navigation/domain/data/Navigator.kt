/*
 * Navigation contract used by the use cases: one-way navigation, results handed to a flow or to a
 * request code, and a suspending call that awaits a result.
 */
package eu.welsalor.mobile.navigation.domain.data

import eu.welsalor.mobile.navigation.domain.model.NavigationResult

interface Navigator {
    fun navigate(request: NavigationRequest)

    fun setFlowResult(result: NavigationResult)

    fun setResultForRequest(requestCode: Int, result: NavigationResult)

    fun finishWithResult(result: NavigationResult)

    fun navigateUp()

    fun completeFlow(result: NavigationResult)

    suspend fun navigateForResult(request: NavigationRequest): NavigationResult
}
