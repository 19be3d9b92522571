package eu.welsalor.mobile.features.registration;

import androidx.annotation.DrawableRes;

/**
 * IDs of icons which can be used in the registration screen.
 */
public final class RegistrationIconIds {
    /**
     * Public and not final, so a reassignment changes what every later reader gets.
     */
    @DrawableRes
    public static int logoIcon = R.drawable.ic_logo;
}
