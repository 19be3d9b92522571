/*
 * Writes injected dependencies into PinView's fields: a Clipboard into platformApi and a
 * FontProvider into font.
 */
package eu.welsalor.mobile.view.pinview;

import eu.welsalor.mobile.platform.api.Clipboard;
import eu.welsalor.mobile.ui.font.FontProvider;

public final class PinViewBinder {
    public static void setPlatformApi(PinView view, Clipboard platformApi) {
        view.platformApi = platformApi;
    }
    public static void setFont(PinView view, FontProvider font) {
        view.font = font;
    }
}
