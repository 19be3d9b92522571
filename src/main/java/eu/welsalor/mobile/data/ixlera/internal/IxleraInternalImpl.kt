/*
 * Builds the Ixlera SDK on demand and exposes whether it has been built as a state flow.
 * migrateApiKey and refreshSession both lead to initializeSdk. Once the SDK is built, a changed
 * key instead clears the stored API token and switches the key on the client. A Firebase token
 * passed to storeToken is kept in memory. It is registered right away if the SDK is ready, or
 * otherwise by initializeSdk on the first switch to initialized.
 */
package eu.welsalor.mobile.data.ixlera.internal

import com.ixlera.sdk.client.Client
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore
import eu.welsalor.mobile.data.ixlera.internal.sdk.SdkBuilder
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.push.PushRepository
import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.tracking.PermissionTrigger
import eu.welsalor.mobile.tracking.TrackNotificationsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class IxleraInternalImpl(
    private val sdkBuilder: SdkBuilder,
    private val apiTokenStore: ApiTokenStore,
    private val notificationTokenRegistrar: PushRepository,
    private val ixleraConfig: IxleraConfig,
    private val notificationsStatusRepository: PushStateProvider,
    private val trackRegisterForPush: TrackNotificationsStatus,
    private val coroutineScope: CoroutineScope,
) : IxleraInternal() {
    /**
     * Latest push token, kept so that a token arriving before initialization can still be
     * registered later.
     */
    private var firebaseToken: String? = null

    private val initializedState = MutableStateFlow(false)
    override fun observeEnabled(): StateFlow<Boolean> = initializedState

    private fun initializeSdk(apiKey: String) {
        // This is read before the flag is set, so a pending token is registered only on the first
        // build. Later builds, for example from refreshSession, do not register it again.
        val wasInitialized = initializedState.value
        sdkBuilder.build(apiKey)
        initializedState.value = true
        if (!wasInitialized) {
            firebaseToken?.let { token ->
                coroutineScope.launch { registerPushToken(token) }
            }
        }
    }

    private suspend fun registerPushToken(token: String) = notificationTokenRegistrar.register(token)

    override fun migrateApiKey(
        oldApiKey: String?,
        newApiKey: String,
    ) {
        // Example: (null, "k1") first builds with k1; then ("k1", "k2") clears the token and
        // changes the key; ("k2", "k2") does nothing.
        if (initializedState.value.not()) {
            initializeSdk(newApiKey)
        } else {
            if (oldApiKey != newApiKey) {
                apiTokenStore.clearToken()
                Client.changeApiKey(newApiKey)
            }
        }
    }

    override suspend fun refreshSession() {
        // Does nothing without a market key; otherwise it rebuilds through sdkBuilder on every
        // call.
        ixleraConfig.marketKey?.let {
            initializeSdk(it)
        }
    }

    override fun storeToken(token: String) {
        // Stored even before initialization; notification-status tracking happens only on the
        // immediate path below.
        firebaseToken = token
        if (initializedState.value) {
            coroutineScope.launch {
                registerPushToken(token)
                // Runs after registration completes in the same coroutine.
                trackRegisterForPush.trackNotificationsStatus(
                    notificationsStatus = notificationsStatusRepository.registration,
                    context = PermissionTrigger.FirebaseTokenChange
                )
            }
        }
    }
}
