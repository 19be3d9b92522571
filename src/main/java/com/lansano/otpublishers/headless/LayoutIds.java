/*
 * Holds layout resource ids as int fields in a final class with no methods. The fields are public
 * static but not final, so they are not compile-time constants: they can't be switch case labels,
 * and any assignment changes what every later reader gets. Every value starts with 0x7f0d, which
 * keeps these ids apart from the 0x7f0a view, 0x7f13 string and 0x7f14 style ids.
 */
package com.lansano.otpublishers.headless;

// Layout resource ids; each field is named after its id in hex.
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutIds
{
    // Name and value agree: 0x7f0d0000 is 2131558400, and 0x172 is 370, so the sum is 2131558770.
    // From here the ids rise by one through 0x...0184.
    public static int layout7f0d0172 = 2131558770;
    public static int layout7f0d0173 = 2131558771;
    public static int layout7f0d0174 = 2131558772;
    public static int layout7f0d0175 = 2131558773;
    public static int layout7f0d0176 = 2131558774;
    public static int layout7f0d0177 = 2131558775;
    public static int layout7f0d0178 = 2131558776;
    public static int layout7f0d0179 = 2131558777;
    public static int layout7f0d017a = 2131558778;
    public static int layout7f0d017b = 2131558779;
    public static int layout7f0d017c = 2131558780;
    public static int layout7f0d017d = 2131558781;
    public static int layout7f0d017e = 2131558782;
    public static int layout7f0d017f = 2131558783;
    public static int layout7f0d0180 = 2131558784;
    public static int layout7f0d0181 = 2131558785;
    public static int layout7f0d0182 = 2131558786;
    public static int layout7f0d0183 = 2131558787;
    public static int layout7f0d0184 = 2131558788;

    // This second run starts lower: 0xa2 is 162, giving 2131558562. It then jumps from 0x...00aa
    // to 0x...015d and skips values such as 0x...0160, so never derive one id by adding an offset
    // to another.
    public static int layout7f0d00a2 = 2131558562;
    public static int layout7f0d00a3 = 2131558563;
    public static int layout7f0d00a4 = 2131558564;
    public static int layout7f0d00a5 = 2131558565;
    public static int layout7f0d00a6 = 2131558566;
    public static int layout7f0d00a7 = 2131558567;
    public static int layout7f0d00a8 = 2131558568;
    public static int layout7f0d00a9 = 2131558569;
    public static int layout7f0d00aa = 2131558570;
    public static int layout7f0d015d = 2131558749;
    public static int layout7f0d015e = 2131558750;
    public static int layout7f0d015f = 2131558751;
    public static int layout7f0d0161 = 2131558753;
    public static int layout7f0d0162 = 2131558754;
    public static int layout7f0d0163 = 2131558755;
    public static int layout7f0d0164 = 2131558756;
    public static int layout7f0d0165 = 2131558757;
    public static int layout7f0d0167 = 2131558759;
    public static int layout7f0d0168 = 2131558760;
    public static int layout7f0d0169 = 2131558761;
    public static int layout7f0d016a = 2131558762;
    public static int layout7f0d016c = 2131558764;
    public static int layout7f0d016d = 2131558765;
    public static int layout7f0d016e = 2131558766;
    public static int layout7f0d016f = 2131558767;
    public static int layout7f0d0171 = 2131558769;
}
