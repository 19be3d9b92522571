/*
 * Holds string resource ids as public static, non-final int fields with no methods, so they are
 * not constant expressions and an assignment is seen by all later readers. Every value lies in the
 * 0x7f13 range.
 */
package com.lansano.otpublishers.headless;

// String resource ids; each field is named after its id in hex.
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StringIds
{
    // Worked check: 0x7f130000 is 2131951616 and 0x17c is 380, giving 2131951996. The values are
    // sparse, so one can't be computed from another.
    public static int string7f13017c = 2131951996;
    public static int string7f13017d = 2131951997;

    public static int string7f1303cb = 2131952587;

    public static int string7f1303ce = 2131952590;

    public static int string7f1303d6 = 2131952598;
    public static int string7f1303d8 = 2131952600;
    public static int string7f1303d9 = 2131952601;
    public static int string7f1303db = 2131952603;
    public static int string7f1303dc = 2131952604;
    public static int string7f1303e1 = 2131952609;
    public static int string7f1303e2 = 2131952610;
    public static int string7f1303e3 = 2131952611;
    public static int string7f1303e4 = 2131952612;
    public static int string7f1303e5 = 2131952613;
    public static int string7f1303e6 = 2131952614;
    public static int string7f1303e7 = 2131952615;
    public static int string7f1303e8 = 2131952616;

    public static int string7f13052b = 2131952939;
    public static int string7f13056f = 2131953007;
    public static int string7f130570 = 2131953008;
}
