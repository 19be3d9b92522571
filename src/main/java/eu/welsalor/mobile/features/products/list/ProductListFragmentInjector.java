package eu.welsalor.mobile.features.products.list;

/**
 * Injects dependencies into a product list fragment.
 */
public interface ProductListFragmentInjector {
    /**
     * Called from Hilt_ProductListFragment.inject, at most once per fragment instance.
     */
    void injectProductListFragment(eu.welsalor.mobile.features.products.list.ProductListFragment productListFragment);
}
