/*
 * Supplies the ChildItemListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ChildItemListener;
import java.util.Set;

public final class ChildItemListenerSetProvider implements dagger.internal.Factory<Set<ChildItemListener>> {
    @Override
    public Set<ChildItemListener> get() {
        return provide();
    }

    public static Set<ChildItemListener> provide() {
        // A null set from the module raises an exception here instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideChildItemListeners());
    }
}
