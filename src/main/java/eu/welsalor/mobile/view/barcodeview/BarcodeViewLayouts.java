package eu.welsalor.mobile.view.barcodeview;

/**
 * Layouts inflated by the barcode view bindings.
 */
public final class BarcodeViewLayouts {
    public static int mergeBarcodeLayout = R.layout.barcode_view_item;
}
