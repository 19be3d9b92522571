// Stand-in for Laboratory's FeatureStorage (io.mehow.laboratory:laboratory, not served): keeps the
// selected option name of each feature and emits it as it changes. inMemory() keeps the names in
// memory; sourced() reads a feature from the storage its source option names (a remote one, or the
// local one for "Local" or any source no remote storage is registered for).
package io.mehow.laboratory

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

interface FeatureStorage {

    fun observeFeatureName(feature: Class<out Feature<*>>): Flow<String?>

    suspend fun getFeatureName(feature: Class<out Feature<*>>): String?

    /** Returns whether the options were stored. */
    suspend fun setOptions(vararg options: Feature<*>): Boolean

    suspend fun setOptions(options: Collection<Feature<*>>): Boolean = setOptions(*options.toTypedArray())

    companion object {

        fun inMemory(): FeatureStorage = InMemoryFeatureStorage()

        fun sourced(localSource: FeatureStorage, remoteSources: Map<String, FeatureStorage>): FeatureStorage =
            SourcedFeatureStorage(localSource, remoteSources)
    }
}

private class InMemoryFeatureStorage : FeatureStorage {

    private val names = MutableStateFlow<Map<Class<*>, String>>(emptyMap())

    override fun observeFeatureName(feature: Class<out Feature<*>>): Flow<String?> =
        names.map { it[feature] }.distinctUntilChanged()

    override suspend fun getFeatureName(feature: Class<out Feature<*>>): String? = names.value[feature]

    override suspend fun setOptions(vararg options: Feature<*>): Boolean {
        names.update { current -> current + options.associate { it.featureClass to it.optionName } }
        return true
    }
}

private class SourcedFeatureStorage(
    private val localSource: FeatureStorage,
    private val remoteSources: Map<String, FeatureStorage>,
) : FeatureStorage {

    private fun storageFor(sourceName: String?): FeatureStorage =
        sourceName?.let { remoteSources[it] } ?: localSource

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeFeatureName(feature: Class<out Feature<*>>): Flow<String?> {
        val source = feature.sourceClass() ?: return localSource.observeFeatureName(feature)
        return localSource.observeFeatureName(source)
            .map { it ?: source.defaultOptionName() }
            .distinctUntilChanged()
            .flatMapLatest { sourceName -> storageFor(sourceName).observeFeatureName(feature) }
    }

    override suspend fun getFeatureName(feature: Class<out Feature<*>>): String? {
        val source = feature.sourceClass() ?: return localSource.getFeatureName(feature)
        val sourceName = localSource.getFeatureName(source) ?: source.defaultOptionName()
        return storageFor(sourceName).getFeatureName(feature)
    }

    /** Options chosen in the app are kept locally; remote storages are read only from here. */
    override suspend fun setOptions(vararg options: Feature<*>): Boolean = localSource.setOptions(*options)
}
