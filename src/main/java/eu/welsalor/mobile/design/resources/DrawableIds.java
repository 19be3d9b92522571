package eu.welsalor.mobile.design.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    
    /**
     * Static but not final, so code may reassign this id at runtime.
     */
    public static int image = 2131231065;
}
