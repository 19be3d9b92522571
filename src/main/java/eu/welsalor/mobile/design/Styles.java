package eu.welsalor.mobile.design;

/**
 * Style ids the views set at run time.
 */
public final class Styles {
    static public int infoboxTextAppearance = R.style.infoboxTextAppearance;
}
