/*
 * Injection hook that StoreSearchViewBase expects its generated component to implement.
 */
package eu.welsalor.mobile.view.storesearchview;

public interface StoreSearchViewInjector {

    void inject(StoreSearchView storeSearchView);
}
