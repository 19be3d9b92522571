/*
 * Holds integer resource identifiers, some as fixed literals and some taken from Android plural
 * resources, for looking up translated text.
 */
package eu.welsalor.mobile.translations;

public final class TranslationIds {
    /**
     * These fields are not final, so any code can reassign them at run time.
     */
    public static int translationIdA = 2131820545;
    public static int translationIdB = 2131820548;
    public static int translationIdC = 2131820550;
    /**
     * Plural resources are read with a quantity-aware lookup such as getQuantityString.
     */
    public static int PLURAL_INPUT_ERROR_TEMPLATE = R.plurals.PLURAL_INPUT_ERROR_TEMPLATE;
    public static int cartSizeLimitMessage = R.plurals.cartSizeLimitMessage;
    public static int phoneNumberIncorrectLength = R.plurals.phoneNumberIncorrectLength;
    public static int phoneNumberRequiredLength = R.plurals.phoneNumberRequiredLength;
}
