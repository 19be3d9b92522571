/*
 * Injection target that PinViewBase casts the generated component to.
 */
package eu.welsalor.mobile.view.pinview;

public interface PinViewInjector {
    void inject(PinView view);
}
