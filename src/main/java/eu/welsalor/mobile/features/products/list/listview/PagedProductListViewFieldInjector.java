/*
 * Static setters that each write one dependency straight into a PagedProductListView field: the
 * packshot source and the cart feature set. Those fields must be reachable from this package, so
 * they cannot be private.
 */
package eu.welsalor.mobile.features.products.list.listview;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;

/**
 * Sets injected fields of a paged product list view.
 */
public final class PagedProductListViewFieldInjector {
    public static void setPackshotLoader(PagedProductListView instance, PackshotSource packshotSource) {
        instance.getBestMatchingImagesForScreen = packshotSource;
    }

    public static void setConfigApi(PagedProductListView instance, CartFeatureSet cartFeatureSet) {
        instance.config = cartFeatureSet;
    }
    }
