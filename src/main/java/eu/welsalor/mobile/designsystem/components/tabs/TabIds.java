package eu.welsalor.mobile.designsystem.components.tabs;

/**
 * View ids used by the tab components.
 */
public final class TabIds {
    
    /**
     * Static but not final, so any code can replace this id at runtime.
     */
    public static int indicatorId = 2131363646;
}
