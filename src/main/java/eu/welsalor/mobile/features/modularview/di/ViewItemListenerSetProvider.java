/*
 * Supplies the ViewItemListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ViewItemListener;
import java.util.Set;

public final class ViewItemListenerSetProvider implements dagger.internal.Factory<Set<ViewItemListener>> {
    @Override
    public Set<ViewItemListener> get() {
        return provide();
    }

    public static Set<ViewItemListener> provide() {
        // A null set from the module raises an exception here rather than being passed on to
        // callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideViewItemListeners());
    }
}
