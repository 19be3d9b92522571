/*
 * Supplies the ListProductListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ListProductListener;
import java.util.Set;

public final class ListProductListenerSetProvider implements dagger.internal.Factory<Set<ListProductListener>> {
    @Override
    public Set<ListProductListener> get() {
        return provide();
    }

    public static Set<ListProductListener> provide() {
        // The module's result is checked for null, so a missing set fails here instead of later in
        // a caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideListProductListeners());
    }
}
