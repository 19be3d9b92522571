/*
 * Assigns the given view model factory directly to the LoadingView's field.
 */
package eu.welsalor.mobile.view.loading;

public final class LoadingViewBinder {
    public static void setPresenter(LoadingView view, LoadingViewModel.Factory viewModelFactory) {
        view.viewModelFactory = viewModelFactory;
    }
}
