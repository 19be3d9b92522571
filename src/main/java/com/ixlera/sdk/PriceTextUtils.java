package com.ixlera.sdk;

/**
 * Price text helpers.
 */
public final class PriceTextUtils {

    private PriceTextUtils() {
    }

    /**
     * Rewrites a plain price ("1234.5") with the given separators: ' ' and ',' give "1 234,5".
     */
    public static String replaceSeparators(String price, char thousandsSeparator, char decimalSeparator) {
        String integerPart = price;
        String decimalPart = null;
        // Only the first dot splits the string. Any later dots stay, unchanged, in the decimal
        // part.
        int dot = price.indexOf('.');
        if (dot >= 0) {
            integerPart = price.substring(0, dot);
            decimalPart = price.substring(dot + 1);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < integerPart.length(); i++) {
            int fromEnd = integerPart.length() - i;
            builder.append(integerPart.charAt(i));
            // A separator follows each character that has a multiple of three characters after it.
            // For "1234", i=0 has fromEnd 4 and (4-1)%3 is 0, which gives "1 234". The isDigit
            // check keeps a sign bare, so "-123" stays "-123".
            if (fromEnd > 1 && (fromEnd - 1) % 3 == 0 && Character.isDigit(integerPart.charAt(i))) {
                builder.append(thousandsSeparator);
            }
        }
        // Without a dot no decimal separator is added, so "1234" gives "1 234".
        if (decimalPart != null) {
            builder.append(decimalSeparator).append(decimalPart);
        }
        return builder.toString();
    }
}
