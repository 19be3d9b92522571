package eu.welsalor.mobile.features.addresses.editcustomeraddress;

/**
 * Injects the dependencies of {@link EditCustomerAddressFragment}.
 */
public interface EditCustomerAddressInjector {
    /**
     * The fragment's generated component is cast to this type before injecting.
     */
    void injectEditCustomerAddressFragment(EditCustomerAddressFragment fragment);
}
