/*
 * The contract BaseModularView.inject casts its component to, so it can inject into a ModularView.
 */
package eu.welsalor.mobile.features.modularview.view;

public interface ModularViewInjector {
    void inject(ModularView modularView);
}
