/*
 * Creates remote config interactors: a Firebase-backed one built from the CartFeatureSet, or a
 * no-op one that never fetches anything.
 */
package eu.welsalor.mobile.mobileservices.di

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor
import eu.welsalor.mobile.mobileservices.google.remoteconfig.FirebaseRemoteConfigInteractor

abstract class RemoteConfigModule {

    /**
     * Use to create required instances.
     */
    companion object RemoteConfigFactory {

        fun createRemoteConfig(
            config: CartFeatureSet,
        ): RemoteConfigInteractor {
            return FirebaseRemoteConfigInteractor(config)
        }

        fun createNoOpRemoteConfig(): RemoteConfigInteractor {
            return NoOpRemoteConfigProvider()
        }

        /**
         * Needs no backend: currentConfig always gives RemoteConfig.empty and fetchAndActivate
         * returns success(true) at once, so callers see every fetch as completed while the config
         * stays empty.
         */
        private class NoOpRemoteConfigProvider : RemoteConfigInteractor {

            override fun currentConfig(): RemoteConfig {
                return RemoteConfig.empty
            }

            override suspend fun fetchAndActivate(): Result<Boolean> {
                return Result.success(true)
            }
        }
    }
}
