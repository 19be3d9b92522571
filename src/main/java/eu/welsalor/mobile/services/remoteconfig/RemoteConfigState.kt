/*
 * Models a sync outcome; both Ready and Failed carry a config, so callers still have values after
 * a failure.
 */
package eu.welsalor.mobile.services.remoteconfig

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig

sealed interface RemoteConfigState {

    object Loading : RemoteConfigState

    data class Ready(val fetchedConfig: RemoteConfig) : RemoteConfigState

    data class Failed(val error: Throwable, val cachedConfig: RemoteConfig) : RemoteConfigState

}
