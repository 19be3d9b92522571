package eu.welsalor.mobile.ui.view.common.city;

/**
 * Sets the injected view model field of a {@link CityView}.
 */
public final class CityViewFieldInjector {

    /**
     * This overwrites view.viewModel directly, and a null argument is stored as is.
     */
    public static void setCityComponent(
        final CityView view,
        final CityViewModel viewModel
    ) {
        view.viewModel = viewModel;
    }

}
