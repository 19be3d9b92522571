/*
 * Supplies the ItemVisibilityListener set from the shared ModularViewListenersModule instance to
 * the injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemVisibilityListener;
import java.util.Set;

public final class ItemVisibilityListenerSetProvider implements dagger.internal.Factory<Set<ItemVisibilityListener>> {
    @Override
    public Set<ItemVisibilityListener> get() {
        return provide();
    }

    public static Set<ItemVisibilityListener> provide() {
        // checkNotNullFromProvides rejects a null set from the module with an exception, so
        // callers always receive a set.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideItemVisibilityListeners());
    }
}
