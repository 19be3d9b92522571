/*
 * Supplies the SelectorListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.SelectorListener;
import java.util.Set;

public final class SelectorListenerSetProvider implements dagger.internal.Factory<Set<SelectorListener>> {
    @Override
    public Set<SelectorListener> get() {
        return provide();
    }

    public static Set<SelectorListener> provide() {
        // checkNotNullFromProvides turns a null module result into an exception, so the set is
        // never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideSelectorListeners());
    }
}
