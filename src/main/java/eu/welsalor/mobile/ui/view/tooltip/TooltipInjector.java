/*
 * Injection entry point that TooltipView casts its generated component to, passing itself.
 */
package eu.welsalor.mobile.ui.view.tooltip;

public interface TooltipInjector {
    void injectTooltip(Tooltip tooltip);
}
