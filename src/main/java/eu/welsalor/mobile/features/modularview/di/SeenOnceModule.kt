/*
 * Declares an empty multibound Set<SeenOnceObserver> in the singleton graph, so the set can be
 * injected even when no other module contributes observers.
 */
package eu.welsalor.mobile.features.modularview.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver

@Module
@InstallIn(SingletonComponent::class)
object SeenOnceModule {
   @Provides
   @ElementsIntoSet
   fun provideSeenOnce(): Set<SeenOnceObserver> = emptySet()
}
