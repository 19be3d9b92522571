/*
 * Component contract that injects members into a VisualSearchProductListFragment.
 */
package eu.welsalor.mobile.features.visualsearch.productlist;

public interface VisualSearchProductListInjector {
    void inject(VisualSearchProductListFragment visualSearchProductListFragment);
}
