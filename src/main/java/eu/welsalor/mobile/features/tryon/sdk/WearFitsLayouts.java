/*
 * Holds the layout id of the wear-fits fragment, taken from the try-on module's resources, in a
 * non-final static field.
 */
package eu.welsalor.mobile.features.tryon.sdk;

import androidx.annotation.LayoutRes;

public final class WearFitsLayouts {

    public static @LayoutRes
    int wearFitsLayoutId =
            eu.welsalor.mobile.features.tryon.R.layout.wearfits_fragment;

}
