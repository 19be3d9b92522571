/*
 * Supplies feature storage kept only in memory, so it is lost when the process ends.
 */
package eu.welsalor.mobile.features.laboratory.localstorage.memory.di

import io.mehow.laboratory.FeatureStorage

object MemoryLocalStorageModule {
    fun provideLocalStorage(): FeatureStorage = FeatureStorage.inMemory()
}
