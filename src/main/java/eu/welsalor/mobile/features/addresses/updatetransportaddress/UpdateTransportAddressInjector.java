package eu.welsalor.mobile.features.addresses.updatetransportaddress;

/**
 * Injects the dependencies of {@link UpdateTransportAddressFragment}.
 */
public interface UpdateTransportAddressInjector {
    /**
     * The fragment's generated component is cast to this type before injecting.
     */
    void injectUpdateTransportAddressFragment(UpdateTransportAddressFragment fragment);
}
