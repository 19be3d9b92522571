/*
 * Registers a push token with the Ixlera client and mirrors the outcome into StatusNotifier. An
 * explicitly passed token takes priority; otherwise one is requested from the token provider. If
 * no token can be obtained, the call fails early without contacting the backend. Every path sets
 * the registered flag before returning, so the notifier always reflects the last attempt.
 */
package eu.welsalor.mobile.data.ixlera.internal.push

import com.ixlera.sdk.client.Client
import eu.welsalor.mobile.data.ixlera.common.status.StatusNotifier
import eu.welsalor.mobile.data.ixlera.common.utils.awaitApiCall
import eu.welsalor.mobile.data.ixlera.internal.usecase.IxleraMessagingTokenProvider
import eu.welsalor.mobile.domain.data.ixlera.push.PushRepository
import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.domain.model.ixlera.notificationsEnabled
import eu.welsalor.mobile.utils.result.Result
import timber.log.Timber
import eu.welsalor.mobile.utils.result.getOrNull

internal class NotificationTokenRegistrarImpl(
    private val ixleraMessagingTokenProvider: IxleraMessagingTokenProvider,
    private val notificationsStatusRepository: PushStateProvider,
    private val statusNotifier: StatusNotifier,
) : PushRepository {

    override suspend fun register(token: String?, didUserAgree: Boolean?): Result<Unit> {
        // A failed provider result and a missing value both end up as null here. Either way, the
        // early failure below is taken.
        val ixleraPushToken = token ?: ixleraMessagingTokenProvider().getOrNull()?.value
        if (ixleraPushToken == null) {
            // Marking the status unregistered before failing keeps the notifier from reporting an
            // earlier successful registration.
            statusNotifier.setRegistered(false)
            return Result.failure(IllegalStateException("No Ixlera token"))
        }

        Timber.d("Registering for push with Firebase instance id: $ixleraPushToken")

        // The enabled flag is the user's agreement if given, else the current stored registration state.
        val call = Client.registerForPush(
            ixleraPushToken,
            didUserAgree ?: notificationsStatusRepository
                .registration
                .notificationsEnabled
        )

        val result = awaitApiCall(call, "registerForPush")

        // The API result is returned as is. Only the registered flag depends on it.
        if (result.isSuccess) {
            statusNotifier.setRegistered(true)
            Timber.d("Push registration success.")
        } else {
            statusNotifier.setRegistered(false)
        }

        return result
    }

}
