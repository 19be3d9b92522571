/*
 * Implemented by the component that CityViewBase casts and calls to inject each CityView.
 */
package eu.welsalor.mobile.ui.view.common.city;

public interface CityViewInjector {

    void injectCityView(CityView cityView);

}
