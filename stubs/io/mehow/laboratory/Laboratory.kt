// Stand-in for Laboratory's Laboratory (io.mehow.laboratory:laboratory, not served): reads feature
// options from a FeatureStorage (the stored option, else the feature's default), observes them as a
// Flow and stores new ones. b() gives the blocking view the callers read flags through.
package io.mehow.laboratory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class Laboratory private constructor(
    internal val storage: FeatureStorage,
) {

    fun <T : Feature<T>> observe(feature: Class<T>): Flow<T> =
        storage.observeFeatureName(feature)
            .map { name -> optionOf(feature, name) }
            .distinctUntilChanged()

    internal suspend fun <T : Feature<T>> experiment(feature: Class<T>): T =
        optionOf(feature, storage.getFeatureName(feature))

    suspend fun setOptions(vararg options: Feature<*>): Boolean = storage.setOptions(*options)

    /** The blocking view: each read waits for the storage's answer on the calling thread. */
    fun b(): a = a(this)

    companion object {

        fun create(storage: FeatureStorage): Laboratory = Laboratory(storage)
    }
}
