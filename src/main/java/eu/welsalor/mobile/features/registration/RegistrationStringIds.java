package eu.welsalor.mobile.features.registration;

import androidx.annotation.StringRes;

/**
 * IDs of strings, and of the welcome animation, which can be used in the registration screen.
 */
public final class RegistrationStringIds {
    /**
     * Public and not final, so assigning these changes the message every later reader gets.
     */
    @StringRes public static int registerErrorMessage = R.string.register_message_error;
    @StringRes public static int registerSuccessMessage = R.string.register_message_success;
    public static int welcomeToTheClubAnimation = R.raw.welcome_to_the_club_animation;
}
