/*
 * Supplies the set of ActionItemListener objects built by the shared ModularViewListenersModule
 * instance to the injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener;
import java.util.Set;

public final class ActionItemListenerSetProvider implements dagger.internal.Factory<Set<ActionItemListener>> {
    @Override
    public Set<ActionItemListener> get() {
        return provide();
    }

    public static Set<ActionItemListener> provide() {
        // checkNotNullFromProvides throws if the module returns null, so callers never see a null
        // set.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideActionItemListeners());
    }
}
