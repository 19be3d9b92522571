package eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.di;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;

public final class AppDispatchersFactory implements e {
    /**
     * The module comes from the caller rather than a shared instance.
     */
    public static AppDispatchers provideAppDispatchers(AppDispatchersModule module) {
        return d.d(module.provideAppDispatchers());
    }
}
