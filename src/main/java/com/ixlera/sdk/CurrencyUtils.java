package com.ixlera.sdk;

import java.util.Currency;
import java.util.Locale;

public class CurrencyUtils {
    /**
     * Null gives an empty string. An unknown currency code makes Currency.getInstance throw
     * IllegalArgumentException.
     */
    public static String getCurrencySymbol(String str) {
        if (str != null) {
            return Currency.getInstance(str).getSymbol(Locale.getDefault());
        }
        return "";
    }
}
