package eu.welsalor.mobile.design;

/**
 * Fields run in ascending value order, and each name ends in the hex of its value. For example,
 * drawable7f080079 holds 2131230841, which is 0x7f080079. Likewise drawable7f080296 holds
 * 2131231382. A gap in the suffixes, such as 0x7f08007a to 0x7f08007c, only means those values
 * have no field here. A renamed or renumbered field must keep name and value in step.
 */
public final class DrawableResources {
    static public int drawable7f080079 = 2131230841;

    static public int drawable7f08007d = 2131230845;

    static public int drawable7f0800a0 = 2131230880;

    static public int drawable7f0800a1 = 2131230881;

    static public int drawable7f0800a2 = 2131230882;

    static public int drawable7f0800c0 = 2131230912;

    static public int drawable7f080115 = 2131230997;

    static public int drawable7f080118 = 2131231000;

    static public int drawable7f08011d = 2131231005;

    static public int drawable7f08011e = 2131231006;

    static public int drawable7f080124 = 2131231012;

    static public int drawable7f080125 = 2131231013;

    static public int drawable7f080127 = 2131231015;

    static public int drawable7f080129 = 2131231017;

    static public int drawable7f080130 = 2131231024;

    static public int drawable7f080132 = 2131231026;

    static public int drawable7f080138 = 2131231032;

    static public int drawable7f080139 = 2131231033;

    static public int drawable7f08013b = 2131231035;

    static public int drawable7f08013c = 2131231036;

    static public int drawable7f08013e = 2131231038;

    static public int drawable7f080141 = 2131231041;

    static public int drawable7f080143 = 2131231043;

    static public int drawable7f080153 = 2131231059;

    static public int drawable7f080154 = 2131231060;

    static public int drawable7f080156 = 2131231062;

    static public int drawable7f08015e = 2131231070;

    static public int drawable7f08016d = 2131231085;

    static public int drawable7f08016e = 2131231086;

    static public int drawable7f080194 = 2131231124;

    static public int drawable7f0801ae = 2131231150;

    static public int drawable7f0801b0 = 2131231152;

    static public int drawable7f0801b1 = 2131231153;

    static public int drawable7f0801b4 = 2131231156;

    static public int drawable7f0801b5 = 2131231157;

    static public int drawable7f0801b9 = 2131231161;

    static public int drawable7f0801c4 = 2131231172;

    static public int drawable7f0801d3 = 2131231187;

    static public int drawable7f0801d4 = 2131231188;

    static public int drawable7f0801e0 = 2131231200;

    static public int drawable7f0801e1 = 2131231201;

    static public int drawable7f0801e2 = 2131231202;

    static public int drawable7f0801e6 = 2131231206;

    static public int drawable7f080265 = 2131231333;

    static public int drawable7f08027b = 2131231355;

    static public int drawable7f080281 = 2131231361;

    static public int drawable7f08028c = 2131231372;

    static public int drawable7f080296 = 2131231382;
}
