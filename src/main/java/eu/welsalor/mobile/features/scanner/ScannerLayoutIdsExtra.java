/*
 * Holds the fixed id of the scanner layout resource.
 */
package eu.welsalor.mobile.features.scanner;

public final class ScannerLayoutIdsExtra {
    // R.layout.scanner
    public static int scannerLayoutId = 2131558443;
}
