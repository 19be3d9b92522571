package eu.welsalor.mobile.view.barcodeview;

/**
 * Layout resource ids used by the barcode view.
 */
public final class BarcodeLayoutIds {
    /**
     * Each value names one layout resource; changing it selects a different layout.
     */
    public static int firstLayoutId = 2131558572;
    public static int secondLayoutId = 2131558933;
}
