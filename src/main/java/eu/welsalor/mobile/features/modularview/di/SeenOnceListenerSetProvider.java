/*
 * Supplies the SeenOnceObserver set from the shared SeenOnceModule instance, not the listeners
 * module, for injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver;
import java.util.Set;

public final class SeenOnceListenerSetProvider implements dagger.internal.Factory<Set<SeenOnceObserver>> {
    @Override
    public Set<SeenOnceObserver> get() {
        return provide();
    }

    public static Set<SeenOnceObserver> provide() {
        // A null set from SeenOnceModule throws here instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SeenOnceModule.INSTANCE.provideSeenOnce());
    }
}
