package eu.welsalor.mobile.features.products.list.listview;

/**
 * Injects dependencies into a paged product list view.
 */
public interface PagedProductListViewInjector {
    /**
     * Called from Hilt_PagedProductListView.inject, once per view instance.
     */
    void injectPagedProductListView(eu.welsalor.mobile.features.products.list.listview.PagedProductListView pagedProductListView);
    }
