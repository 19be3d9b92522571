package eu.welsalor.mobile.design;

/**
 * Style ids of the design module that views pass as their default style at run time.
 */
public final class DesignStyles {
    static public int TextAppearance_MaterialComponents_Title = R.style.TextAppearance_MaterialComponents_Title;
}
