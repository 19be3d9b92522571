/*
 * Holds the fit screen's error message string id in a non-final static field.
 */
package eu.welsalor.mobile.features.tryon;

import androidx.annotation.StringRes;

public final class FitFragmentStringIds {

    public static @StringRes int fitErrorMessageId =
            eu.welsalor.mobile.features.tryon.R.string.fit_error_message;
}
