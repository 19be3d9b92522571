/*
 * Supplies the SectionListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.SectionListener;
import java.util.Set;

public final class SectionListenerSetProvider implements dagger.internal.Factory<Set<SectionListener>> {
    @Override
    public Set<SectionListener> get() {
        return provide();
    }

    public static Set<SectionListener> provide() {
        // checkNotNullFromProvides rejects a null module result with an exception rather than
        // passing it on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideSectionListeners());
    }
}
