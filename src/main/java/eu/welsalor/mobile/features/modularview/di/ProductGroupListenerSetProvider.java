/*
 * Supplies the ProductGroupListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ProductGroupListener;
import java.util.Set;

public final class ProductGroupListenerSetProvider implements dagger.internal.Factory<Set<ProductGroupListener>> {
    @Override
    public Set<ProductGroupListener> get() {
        return provide();
    }

    public static Set<ProductGroupListener> provide() {
        // checkNotNullFromProvides turns a null module result into an exception, so callers always
        // get a set.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideProductGroupListeners());
    }
}
