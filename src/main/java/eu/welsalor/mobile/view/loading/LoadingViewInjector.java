/*
 * Injection target that LoadingViewBase casts the generated component to.
 */
package eu.welsalor.mobile.view.loading;

public interface LoadingViewInjector {
    void inject(LoadingView view);
}
