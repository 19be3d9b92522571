/*
 * View id constants for the barcode view. The first four are fixed numbers, while the last four
 * are copied from R.id fields when the class initialises.
 */
package eu.welsalor.mobile.view.barcodeview;

/**
 * View ids used by the barcode view.
 */
public final class BarcodeWidgetIds {
    public static int firstWidgetId = 2131362007;
    public static int secondWidgetId = 2131362010;
    public static int thirdWidgetId = 2131362192;
    public static int fourthWidgetId = 2131363972;
    public static int barcodeView = R.id.barcodeView;
    public static int imageView = R.id.imageView;
    public static int mergeBarcodeView = R.id.mergeBarcodeView;
    public static int mergeImageView = R.id.mergeImageView;
}
