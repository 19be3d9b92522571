/*
 * Returns a currency code's symbol in the default locale, or an empty string when the code is
 * null.
 */
package com.ixlera.sdk;

import java.util.Currency;
import java.util.Locale;

public class CurrencyUtils {
    public static String getCurrencySymbol(String currencyCode) {
        if (currencyCode != null) {
            return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
        }
        return "";
    }
}
