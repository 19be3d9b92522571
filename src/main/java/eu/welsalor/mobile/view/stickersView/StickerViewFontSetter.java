package eu.welsalor.mobile.view.stickersview;

import eu.welsalor.mobile.ui.font.FontProvider;

/**
 * Sets the injected font provider on a [StickerView].
 */
public final class StickerViewFontSetter {

    /**
     * Writes the field directly, so fontProvider must be visible within this package.
     */
    public static void setFont(StickerView stickerView, FontProvider fontProvider) {
        stickerView.fontProvider = fontProvider;
    }
}
