/*
 * Writes the given FontProvider straight into the Tooltip's package-visible fontProvider field,
 * replacing any earlier value.
 */
package eu.welsalor.mobile.ui.view.tooltip;

import eu.welsalor.mobile.ui.font.FontProvider;

public final class TooltipFontInjector {

    public static void injectFontProvider(final Tooltip tooltip, FontProvider fontProvider) {
        tooltip.fontProvider = fontProvider;
    }
}
