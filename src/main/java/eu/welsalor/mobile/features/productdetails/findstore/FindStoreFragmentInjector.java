/*
 * Contract the fragment's component implements to fill a FindStoreFragment's injected members.
 */
package eu.welsalor.mobile.features.productdetails.findstore;

public interface FindStoreFragmentInjector {

    void inject(FindStoreFragment fragment);

}
