/*
 * Builds the Laboratory. First the local storage is seeded with the given feature options. It is
 * then wrapped in a sourced storage that adds remote config under the source name Firebase.
 */
package eu.welsalor.mobile.features.laboratory.real.di

import eu.welsalor.mobile.services.abtesting.featurestorage.RemoteConfigFeatureStorage
import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository
import io.mehow.laboratory.Feature
import io.mehow.laboratory.FeatureStorage
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.runBlocking

object LaboratoryModule {
    fun provideLaboratory(
        featuresState:Set<@JvmSuppressWildcards Feature<*>>,
        localFeatureStorage: FeatureStorage,
        remoteConfigFeatureStorage: FeatureStorage,
    ): Laboratory {
        val localStorage = localFeatureStorage.withDefaultValues(featuresState)
        return Laboratory.create(
            FeatureStorage.sourced(
                localStorage,
                mapOf("Firebase" to remoteConfigFeatureStorage),
            ),
        )
    }

    // Blocks until the given options are written to the storage.
    private fun FeatureStorage.withDefaultValues(features: Set<Feature<*>>): FeatureStorage
     {
        // The calling thread waits here, so the options are in place before provideLaboratory
        // wraps this storage.
        runBlocking { this@withDefaultValues.setOptions(features) }
        return this
    }

    /**
     * Adapts the repository so remote config values can serve as the Firebase source.
     */
    fun provideRemoteConfigFeatureStorage(remoteConfigRepository: RemoteConfigRepository): FeatureStorage =
        RemoteConfigFeatureStorage(remoteConfigRepository)
}
