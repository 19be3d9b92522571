/*
 * Writes the given FontProvider straight into a BarcodeView's fontProvider field.
 */
package eu.welsalor.mobile.view.barcodeview.common;

import eu.welsalor.mobile.ui.font.FontProvider;

public final class BarcodeViewFonts {

    public static void setFont(final BarcodeView barcodeView, final FontProvider fontProvider) {
        barcodeView.fontProvider = fontProvider;
    }
}
