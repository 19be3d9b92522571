/*
 * Supplies no features, so no default options are set on storage.
 */
package eu.welsalor.mobile.features.laboratory.flagsstate.empty.di

import io.mehow.laboratory.Feature

object EmptyFlagsStateModule {
    fun provideFeatures(): Set<Feature<*>> = emptySet()
}
