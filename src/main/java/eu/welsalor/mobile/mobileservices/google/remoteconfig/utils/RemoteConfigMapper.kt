/*
 * Turns fetched Firebase remote-config values into the domain RemoteConfig model, keeping only the
 * variant and experiment ids.
 */
package eu.welsalor.mobile.mobileservices.google.remoteconfig.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig

object RemoteConfigMapper {
    fun toRemoteConfigModel(remoteConfig: Map<String, FirebaseRemoteConfigValue>): RemoteConfig {
        val remoteConfigKeyValues =
            remoteConfig.mapValues { (_, value) -> value.asString() }
        // A missing key yields an empty string, never null.
        val variantId = remoteConfigKeyValues[RemoteConfigKey.VariantId.key].orEmpty()
        val experimentId = remoteConfigKeyValues[RemoteConfigKey.ExperimentId.key].orEmpty()
        return RemoteConfig(variantId, experimentId)
    }
}
