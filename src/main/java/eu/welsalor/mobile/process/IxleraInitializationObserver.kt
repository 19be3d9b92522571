/*
 * Refreshes the remote configuration each time the process comes to the foreground, starting only
 * once initialization has been reported.
 */
package eu.welsalor.mobile.process

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import eu.welsalor.mobile.domain.usecase.ixlera.RefreshRemoteConfig
import eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraInitializationListener

internal class IxleraInitializationObserver(
    private val reloadIxleraRemoteConfiguration: RefreshRemoteConfig,
) : DefaultLifecycleObserver, IxleraInitializationListener {

    override fun onInitialized(uuid: String) {
        // If the process is already started, registering dispatches onStart at once, so a refresh
        // follows initialization without waiting.
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        reloadIxleraRemoteConfiguration.refresh()
    }
}
