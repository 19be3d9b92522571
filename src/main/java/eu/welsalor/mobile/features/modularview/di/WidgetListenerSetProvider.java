/*
 * Supplies the WidgetListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.WidgetListener;
import java.util.Set;

public final class WidgetListenerSetProvider implements dagger.internal.Factory<Set<WidgetListener>> {
    @Override
    public Set<WidgetListener> get() {
        return provide();
    }

    public static Set<WidgetListener> provide() {
        // checkNotNullFromProvides rejects a null module result, so callers never see null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideWidgetListeners());
    }
}
