/*
 * Injection target that HorizontalProductListViewBase casts the generated component to.
 */
package eu.welsalor.mobile.view.productlist.vertical;

public interface HorizontalProductListViewInjector {
    void inject(HorizontalProductListView view);
}
