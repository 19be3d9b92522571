/*
 * Ties remote config to the app lifecycle: every foreground asks the repository to synchronize,
 * and going to the background starts a collector of the repository state in the injected scope,
 * with no more than one active at a time. For each Ready or Failed state the collector reports A/B
 * test activation, using the fetched config or, on failure, the cached one after logging the
 * error.
 */
package eu.welsalor.mobile.repository.config

import android.app.Application
import eu.welsalor.mobile.domain.usecase.TrackAbTestsOnConfig
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigState
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.kotlin.exhaustive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class RemoteConfigAppLifecycleListener(
    private val setUpABTest: TrackAbTestsOnConfig,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scope: CoroutineScope,
) : ApplicationLifecycleListener {

    /**
     * Holds the running collector; it is replaced only after the previous job is no longer active.
     */
    private var statusJob: Job? = null

    override fun onAppForeground(application: Application) {
        remoteConfigRepository.synchronize()
    }

    override fun onAppBackground(application: Application) {
        // Returns early while a collector is still active, so repeated background events add no
        // duplicate collectors.
        if (statusJob?.isActive == true) return
        observeRemoteConfigStatus()
    }

    private fun observeRemoteConfigStatus() {
        statusJob = remoteConfigRepository.state.onEach { state ->
            when (state) {
                // Loading carries no config, so nothing is tracked.
                RemoteConfigState.Loading -> Unit
                is RemoteConfigState.Ready -> setUpABTest.trackActivation(state.fetchedConfig)
                is RemoteConfigState.Failed -> {
                    Timber.e(state.error)
                    setUpABTest.trackActivation(state.cachedConfig)
                }
            }.exhaustive
        }.launchIn(scope)
    }
}
