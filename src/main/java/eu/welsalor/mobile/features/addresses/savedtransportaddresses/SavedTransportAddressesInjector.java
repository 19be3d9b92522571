package eu.welsalor.mobile.features.addresses.savedtransportaddresses;

/**
 * Injects the dependencies of {@link SavedTransportAddressesFragment}.
 */
public interface SavedTransportAddressesInjector {
    /**
     * The fragment's generated component is cast to this type before injecting.
     */
    void injectSavedTransportAddressesFragment(SavedTransportAddressesFragment fragment);
}
