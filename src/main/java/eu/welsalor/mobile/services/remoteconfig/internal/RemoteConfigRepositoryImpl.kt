/*
 * Runs remote config syncs on the injected scope and publishes their progress as a state flow that
 * starts at Loading. Each sync first resets the state to Loading, then stores Ready or Failed with
 * the config the provider holds at that moment.
 */
package eu.welsalor.mobile.services.remoteconfig.internal

import dagger.Lazy
import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import eu.welsalor.mobile.mobileservices.remoteconfig.RemoteConfigProvider
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class RemoteConfigRepositoryImpl constructor(
    private val lazyRemoteConfigInteractorProvider: Lazy<RemoteConfigProvider>,
    private val scope: CoroutineScope
) : RemoteConfigRepository {

    private val mutableState = MutableStateFlow<RemoteConfigState>(RemoteConfigState.Loading)
    override val state: MutableStateFlow<RemoteConfigState> = mutableState

    override val config: RemoteConfig get() = resolveInteractor().currentConfig()

    override fun synchronize() {
        scope.launch {
            // Setting Loading first makes a repeated sync visible to collectors even after an
            // earlier Ready.
            mutableState.emit(RemoteConfigState.Loading)
            resolveInteractor().fetchAndActivate()
                .fold(
                    onSuccess = {
                        mutableState.value = RemoteConfigState.Ready(resolveInteractor().currentConfig())
                    },
                    onFailure = {
                        mutableState.value = RemoteConfigState.Failed(it, resolveInteractor().currentConfig())
                    }
                )
        }
    }

    /**
     * Resolves the Lazy and then calls get() on the provider on every call, not once.
     */
    private fun resolveInteractor() = lazyRemoteConfigInteractorProvider.get().get()

}
