/*
 * Supplies the ValueActionListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ValueActionListener;
import java.util.Set;

public final class ValueActionListenerSetProvider implements dagger.internal.Factory<Set<ValueActionListener>> {
    @Override
    public Set<ValueActionListener> get() {
        return provide();
    }

    public static Set<ValueActionListener> provide() {
        // checkNotNullFromProvides throws on a null module result instead of handing null to the
        // caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideValueActionListeners());
    }
}
