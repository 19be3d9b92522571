/*
 * Starts legal screen initialization once the Ixlera initialization callback delivers a uuid,
 * pairing it with the logged-in user's email or null.
 */
package eu.welsalor.mobile.legal

import eu.welsalor.mobile.domain.usecase.GetLoggedUserEmailOrNull
import eu.welsalor.mobile.domain.usecase.legal.InitializeLegalScreensUseCase
import eu.welsalor.mobile.features.ixlera.initialization.listener.IxleraInitializationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegalScreensInitializingListener(
    private val initializeLegalScreens: InitializeLegalScreensUseCase,
    private val getLoggedUserEmailOrNull: GetLoggedUserEmailOrNull,
    private val applicationCoroutineScope: CoroutineScope,
) : IxleraInitializationListener {

    override fun onInitialized(uuid: String) {
        // Work is launched in the application scope, so onInitialized returns without waiting for
        // initialization to finish.
        applicationCoroutineScope.launch {
            initializeLegalScreens.initialize(uuid, getLoggedUserEmailOrNull.getEmail())
        }
    }
}
