/*
 * Provides AppDispatchers from the given module instance; Dagger's check throws if the module
 * returns null.
 */
package eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;

public final class AppDispatchersFactory {
    public static AppDispatchers provideAppDispatchers(AppDispatchersModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDispatchers());
    }
}
