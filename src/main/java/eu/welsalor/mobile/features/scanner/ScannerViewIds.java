/*
 * Holds scanner values: four fixed integer literals, and four ids from R.id for the barcode view,
 * content layout, preview and toolbar.
 */
package eu.welsalor.mobile.features.scanner;

public final class ScannerViewIds {
    public static int scannerViewIdD = 2131362008;

    public static int scannerViewIdE = 2131362009;

    public static int scannerViewIdF = 2131362086;

    public static int scannerViewIdG = 2131362306;

    /**
     * Taken from R.id, so these track the resource table rather than fixed literals.
     */
    public static int barcodeView = R.id.barcodeView;

    public static int contentLayout = R.id.contentLayout;

    public static int previewView = R.id.previewView;

    public static int toolbar = R.id.toolbar;
}
