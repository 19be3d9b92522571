package eu.welsalor.mobile.utils.view;

/**
 * String resource id used by the view utilities.
 */
public final class ViewResourceIds {
    /**
     * Resources are looked up by this value; changing it selects a different string.
     */
    public static int stringResourceId = 2131953001;
}
