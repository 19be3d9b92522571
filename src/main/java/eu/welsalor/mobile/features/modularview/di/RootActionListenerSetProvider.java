/*
 * Supplies RootActionListener objects for injection; get() delegates to the static provide, so
 * both entry points return the same result.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener;
import java.util.Set;

public final class RootActionListenerSetProvider implements dagger.internal.Factory<Set<RootActionListener>> {
    @Override
    public Set<RootActionListener> get() {
        return provide();
    }

    /**
     * Supplies the RootActionListener set built by the module's shared instance.
     */
    public static Set<RootActionListener> provide() {
        // The module's result passes through checkNotNullFromProvides, which throws instead of
        // returning null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideRootActionListeners());
    }
}
