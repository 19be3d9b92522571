/*
 * Supplies the PageItemListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.PageItemListener;
import java.util.Set;

public final class PageItemListenerSetProvider implements dagger.internal.Factory<Set<PageItemListener>> {
    @Override
    public Set<PageItemListener> get() {
        return provide();
    }

    public static Set<PageItemListener> provide() {
        // checkNotNullFromProvides throws on a null module result, so the set handed out is never
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.providePageItemListeners());
    }
}
