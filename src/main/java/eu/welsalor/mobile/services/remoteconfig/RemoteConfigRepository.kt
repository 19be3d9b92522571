/*
 * Exposes remote config: state tracks synchronize progress, while config reads current values
 * directly.
 */
package eu.welsalor.mobile.services.remoteconfig

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.StateFlow

interface RemoteConfigRepository {

    val state: StateFlow<RemoteConfigState>

    val config: RemoteConfig

    fun synchronize()

}
