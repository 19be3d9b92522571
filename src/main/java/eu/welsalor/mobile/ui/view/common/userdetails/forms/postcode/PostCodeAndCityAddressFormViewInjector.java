/*
 * Contract the generated component fulfils to supply dependencies to the postcode and city form
 * view.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode;

public interface PostCodeAndCityAddressFormViewInjector {
    void injectFormView(PostCodeAndCityAddressFormView postCodeAndCityAddressFormView);
}
