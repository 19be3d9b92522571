/*
 * Binds AppDispatchers to DefaultAppDispatchers for Dagger; with no scope annotation, each
 * injection gets a new instance.
 */
package eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di

import dagger.Module
import dagger.Provides
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.DefaultAppDispatchers

@Module
class AppDispatchersModule {

    @Provides
    fun provideAppDispatchers(): AppDispatchers = DefaultAppDispatchers()
}
