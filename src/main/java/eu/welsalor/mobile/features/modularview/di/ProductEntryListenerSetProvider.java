/*
 * Supplies the ProductEntryListener set built by the shared ModularViewListenersModule instance
 * for injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ProductEntryListener;
import java.util.Set;

public final class ProductEntryListenerSetProvider implements dagger.internal.Factory<Set<ProductEntryListener>> {
    @Override
    public Set<ProductEntryListener> get() {
        return provide();
    }

    public static Set<ProductEntryListener> provide() {
        // A null set from the module raises an exception here rather than reaching whoever
        // requested it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideProductEntryListeners());
    }
}
