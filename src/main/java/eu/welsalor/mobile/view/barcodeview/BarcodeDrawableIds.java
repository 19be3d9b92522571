package eu.welsalor.mobile.view.barcodeview;

/**
 * Drawable resource id used by the barcode view.
 */
public final class BarcodeDrawableIds {
    /**
     * Resources are looked up by this value; changing it selects another drawable.
     */
    public static int drawableResourceId = 2131230855;
}
