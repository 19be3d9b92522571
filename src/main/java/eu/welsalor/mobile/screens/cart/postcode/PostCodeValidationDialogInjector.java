/*
 * Contract the component fulfils to fill a PostCodeValidationDialog's injected members.
 */
package eu.welsalor.mobile.screens.cart.postcode;

public interface PostCodeValidationDialogInjector {

    void inject(PostCodeValidationDialog postCodeValidationDialog);
}
