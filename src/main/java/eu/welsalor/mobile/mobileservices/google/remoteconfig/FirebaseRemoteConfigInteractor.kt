/*
 * Serves Firebase Remote Config values as a domain RemoteConfig model. On construction it loads
 * defaults from a resource and, once they are set, activates any values fetched earlier; an
 * IllegalStateException during that setup is only logged. Later refreshes go through
 * fetchAndActivate, using the feature set's refresh interval as the cache expiration.
 * currentConfig maps whatever values are active at that moment.
 */
package eu.welsalor.mobile.mobileservices.google.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor
import eu.welsalor.mobile.mobileservices.google.GoogleMobileServicesResourceIds
import eu.welsalor.mobile.mobileservices.google.remoteconfig.utils.RemoteConfigMapper
import kotlin.time.Duration
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseRemoteConfigInteractor(
    private val config: CartFeatureSet,
    private val defaultConfigResId: Int = GoogleMobileServicesResourceIds.googleServicesResId,
) : RemoteConfigInteractor {

    init {
        try {
            Firebase.remoteConfig
                .setDefaultsAsync(defaultConfigResId)
                .onSuccessTask {
                    fetchRemoteConfig(it)
                }
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    private fun fetchRemoteConfig(v: Void?) = Firebase.remoteConfig
        .activate()

    private val cacheExpiration: Duration
        get() = config.refreshInterval

    override fun currentConfig(): RemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val remoteConfigValues = remoteConfig.all
        return RemoteConfigMapper.toRemoteConfigModel(remoteConfigValues)
    }

    override suspend fun fetchAndActivate(): Result<Boolean> = runCatching {
        // runCatching turns any fetch, activation or await error into a failed Result instead of
        // throwing it to the caller.
        fetchAndActivate(Firebase.remoteConfig, cacheExpiration).await()
    }
}
