/*
 * Contract that the address form's base casts its component to, passing the fragment.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms;

public interface AddressFormFragmentInjector {
    void inject(AddressFormFragment addressFormFragment);
}
