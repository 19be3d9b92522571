/*
 * Setters that write injected dependencies straight into HorizontalProductListView fields: the
 * cart feature config, a packshot source and a height calculator.
 */
package eu.welsalor.mobile.view.productlist.vertical;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;
import eu.welsalor.mobile.view.productlist.horizontal.util.HeightCalculator;

public final class HorizontalProductListViewBinder {
    public static void setConfig(HorizontalProductListView view, CartFeatureSet config) {
        view.config = config;
    }
    public static void setPackshots(HorizontalProductListView view, PackshotSource source) {
        // The packshot source is stored in the field named getBestMatchingImagesForScreen.
        view.getBestMatchingImagesForScreen = source;
    }
    public static void setProductListUtil(HorizontalProductListView view, HeightCalculator calculator) {
        view.heightCalculator = calculator;
    }
}
