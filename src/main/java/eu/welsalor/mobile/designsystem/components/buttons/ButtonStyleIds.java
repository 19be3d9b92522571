/*
 * Groups button styling integers and attribute arrays as non-final public statics, so a change
 * made by any caller is seen by all.
 */
package eu.welsalor.mobile.designsystem.components.buttons;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class ButtonStyleIds {
    
    public static int styleBase;
    
    public static int variantPrimary = 1, variantSecondary = 2, variantTertiary = 3;
    
    public static int styleDefault;
    
    public static int sizeSmall = 1;
    
    public static int sizeMedium = 2;
    
    public static int shapeDefault;
    
    public static int shapeRound = 1, shapeSquare = 2;
    
    /**
     * Indices 0 to 3 are valid here, but only 0 to 2 in the two arrays below, which repeat this
     * one without its third value.
     */
    public static int[] buttonAttrs = {
            2130969083, 2130969243, 2130969962, 2130970013
    };
    
    public static int[] iconAttrs = {
            2130969083, 2130969243, 2130970013
    };
    
    public static int[] textAttrs = {
            2130969083, 2130969243, 2130970013
    };
}
