/*
 * Hooks Ixlera startup into application creation. At onCreate it starts two independent coroutines
 * in the application scope. One runs collectWhileEnabled, then fetches the uuid and hands it to
 * each registered IxleraInitializationListener. The other refreshes the session.
 */
package eu.welsalor.mobile.features.ixlera.initialization.listener

import android.app.Application
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraUuid
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ListenerPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class IxleraAppLifecycleListener(
    private val initializationListeners: Set<@JvmSuppressWildcards IxleraInitializationListener>,
    private val getIxleraUuid: GetIxleraUuid,
    private val ixleraInternal: IxleraInternal,
    private val applicationScope: CoroutineScope,
) : ApplicationLifecycleListener {

    public override val priority: ListenerPriority = ListenerPriority.High

    public override fun onCreate(application: Application) {
        // Steps here run in order, so listeners receive the uuid only after collectWhileEnabled
        // returns, and an exception there leaves them uncalled.
        applicationScope.launch {
            ixleraInternal.collectWhileEnabled()
            val uuid = getIxleraUuid.getUuid()
            initializationListeners.forEach { it.onInitialized(uuid) }
        }
        // This is a separate launch, so the session refresh does not wait for the block above.
        applicationScope.launch {
            ixleraInternal.refreshSession()
        }
    }
}
