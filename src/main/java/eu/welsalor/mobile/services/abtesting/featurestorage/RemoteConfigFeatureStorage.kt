/*
 * Exposes A/B test variants from remote config as a read-only Laboratory feature storage.
 * Repository state is reduced to one config: empty while loading, the fetched config when ready,
 * and the cached config on failure. Repeated configs are dropped, and each remaining config
 * becomes a map from feature class to option name. Reads observe that map or take its first value,
 * and writes are refused.
 */
package eu.welsalor.mobile.services.abtesting.featurestorage

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import eu.welsalor.mobile.services.abtesting.ABTest
import eu.welsalor.mobile.services.abtesting.ExperimentId
import eu.welsalor.mobile.services.abtesting.toABTest
import eu.welsalor.mobile.services.abtesting.toFeature
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigState
import io.mehow.laboratory.Feature
import io.mehow.laboratory.FeatureStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import timber.log.Timber

class RemoteConfigFeatureStorage(
    remoteConfigRepository: RemoteConfigRepository,
) : FeatureStorage {

    /**
     * Each collector of this flow, including every getFeatureName call, collects the repository
     * state separately.
     */
    private val featureMapFlow: Flow<Map<Class<*>, String>> = remoteConfigRepository.state
        .mapNotNull { remoteState ->
            when (remoteState) {
                RemoteConfigState.Loading -> RemoteConfig.empty
                is RemoteConfigState.Ready -> remoteState.fetchedConfig
                is RemoteConfigState.Failed -> remoteState.cachedConfig
            }
        }
        .distinctUntilChanged()
        .map { remoteConfig -> remoteConfig.buildFeatureMap() }

    override suspend fun setOptions(vararg options: Feature<*>): Boolean {
        Timber.w("Can't set remote feature flags.")
        return false
    }

    override fun observeFeatureName(feature: Class<out Feature<*>>): Flow<String?> {
        return featureMapFlow.map { featureMap -> featureMap[feature] }
    }

    override suspend fun getFeatureName(feature: Class<out Feature<*>>): String? {
        return featureMapFlow.first()[feature]
    }

    /**
     * Every experiment gets an entry. The experiment named in this config takes its parsed
     * variant, and every other experiment gets a null variant and maps to Unknown. For example,
     * experiment 23 with variant 1 gives PurchaseOnlyWithLogin.A and
     * AddToWishlistFromCart.Unknown.
     */
    private fun RemoteConfig.buildFeatureMap(): Map<Class<*>, String> {
        val abTest = toABTest()
        return ExperimentId.values()
            .map { experimentId ->
                when (abTest?.experimentId) {
                    experimentId -> abTest!!.toFeature()
                    else -> ABTest(experimentId, null).toFeature()
                }
            }
            .associate { feature ->
                feature::class.java to feature.name
            }
    }
}
