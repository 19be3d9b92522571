/*
 * Holds the transport methods icon's drawable id, the down-arrow drawable, in a non-final static
 * field.
 */
package eu.welsalor.mobile.features.transportmethods;

import androidx.annotation.DrawableRes;

public final class TransportMethodsIds {

    public static @DrawableRes int iconResourceId = R.drawable.ic_arrow_down;
}
