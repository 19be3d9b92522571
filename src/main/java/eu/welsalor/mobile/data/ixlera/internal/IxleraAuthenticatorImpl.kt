/*
 * Runs authentication and token calls on the Ixlera client. Each suspend call is retried up to
 * three times while it fails, and its final outcome is logged. signIn authenticates with an OAuth
 * access token, an optional email and an agreements object whose push flag comes from the current
 * notification registration. signOut calls the client's getToken, while clearCache is the method
 * that calls the client's signOut.
 */
package eu.welsalor.mobile.data.ixlera.internal

import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.ClientIdentityProvider
import com.ixlera.sdk.client.model.client.Agreements
import eu.welsalor.mobile.data.ixlera.common.utils.awaitApiCall
import eu.welsalor.mobile.data.ixlera.common.utils.awaitDataApiCall
import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore
import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.domain.model.ixlera.notificationsEnabled
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.runretrying.runRetrying
import timber.log.Timber

class IxleraAuthenticatorImpl(
    private val notificationsStatusRepository: PushStateProvider,
) : IxleraSessionStore {
    /**
     * Reads notificationsEnabled each time authenticate builds a request, so every retry carries
     * the registration state current at that attempt.
     */
    private fun Agreements.buildAgreements() {
        push = notificationsStatusRepository.registration.notificationsEnabled
    }

    /**
     * awaitApiCall turns the client's authenticate request into a Result labelled
     * "authentication", which runRetrying checks to decide on a retry.
     */
    private suspend fun authenticate(
        accessToken: String,
        email: String?,
    ): Result<Unit> =
        awaitApiCall(Client
            .authenticate(
                accessToken,
                ClientIdentityProvider.OAUTH,
                Agreements().apply { buildAgreements() },
                null,
                email
            ), "authentication")


    override suspend fun signOut() {
        // The final Result is only logged and never returned, so callers get no signal of success
        // or failure.
        runRetrying(
            attempts = 3,
            // keeps retrying while the call fails
            retryIf = { it.isFailure },
            action = {
                awaitDataApiCall(Client.getToken(), "getToken")
            }
        )
            .onSuccess {
                Timber.d("Successfully refreshed Ixlera token")
            }
            .onFailure { throwable ->
                Timber.e(throwable, "Failed to refresh Ixlera token")
            }
    }


    override suspend fun signIn(accessToken: String, email: String?) {
        // As in signOut, after three failed attempts the failure is logged and swallowed rather
        // than thrown.
        runRetrying(
            attempts = 3,
            retryIf = { it.isFailure },
            action = {
                authenticate(accessToken, email)
            }
        )
            .onSuccess {
                Timber.d("Successfully signIn to Ixlera")
            }
            .onFailure { throwable ->
                Timber.e(throwable, "Failed to signIn to Ixlera")
            }
    }

    override fun clearCache() {
        try {
            // execute gets an empty success callback and a logging failure callback. The debug
            // line below runs once execute returns without throwing, whichever callback fires. The
            // catch covers only exceptions thrown by signOut or execute themselves.
            Client.signOut().execute({}, { Timber.e("Failed to signOut from Ixlera") })
            Timber.d("User signOut from Ixlera")
        } catch (e: Exception) {
            Timber.e(e, "Failed to signOut from Ixlera")
        }
    }
}
