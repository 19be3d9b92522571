/*
 * A static helper that sets a ModularView's interactionsDelegateAccessor field from outside the
 * view. It replaces any earlier value, and passing null stores null.
 */
package eu.welsalor.mobile.features.modularview.view;

import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor;

public final class ObservatorAssigner {

    public static void setObservator(final ModularView modularView, final InteractionsDelegateAccessor observator) {
        modularView.interactionsDelegateAccessor = observator;
    }
}
