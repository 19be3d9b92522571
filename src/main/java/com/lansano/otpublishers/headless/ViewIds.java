/*
 * Holds view ids as public static int fields with no methods, so code can name a view without
 * writing its raw number. The fields are not final, so they aren't compile-time constants: they
 * can't be switch case labels, and assigning one changes what every later reader gets. Each value
 * is 0x7f0a0000 (2131361792) plus the last four hex digits of the field name. Most blank-line
 * groups hold seven ids that rise in declaration order. Two longer blocks hold the lowest ids in
 * the class. Declaration order is not value order across the whole class.
 */
package com.lansano.otpublishers.headless;

// View resource ids; each field is named after its id in hex.
public final class ViewIds
{
    /**
     * A worked check of the naming rule: 0x0158 is 344, and 2131361792 + 344 = 2131362136. Within
     * this group the values climb in declaration order, from 0x...0158 up to 0x...0834.
     */
    public static int viewId7f0a0158 = 2131362136;
    /**
     * 0x0334 is 820, so this id is 2131362612. Ids that sit next to each other in a group are far
     * apart in value, so nothing may step from one to the next by adding one.
     */
    public static int viewId7f0a0334 = 2131362612;
    public static int viewId7f0a050c = 2131363084;
    public static int viewId7f0a0552 = 2131363154;
    public static int viewId7f0a06f0 = 2131363568;
    public static int viewId7f0a07e7 = 2131363815;
    /**
     * 0x0834 is 2100, giving 2131363892. That is one more than 0x...0833, which is declared near
     * the end of the class, so sort the values before any binary search.
     */
    public static int viewId7f0a0834 = 2131363892;

    /**
     * The first id of this group is 0x0193 = 403, giving 2131362195, which is above the first id
     * of the group before. Its last id is 0x0836 = 2102, giving 2131363894.
     */
    public static int viewId7f0a0193 = 2131362195;
    public static int viewId7f0a034b = 2131362635;
    public static int viewId7f0a050d = 2131363085;
    public static int viewId7f0a0553 = 2131363155;
    public static int viewId7f0a06f2 = 2131363570;
    public static int viewId7f0a07e8 = 2131363816;
    public static int viewId7f0a0836 = 2131363894;

    /**
     * 0x0194 (2131362196) sits one above the previous group's first id. 0x072e is 1838, giving
     * 2131363630, a jump of 0x3c from 0x...06f2 in the same position above.
     */
    public static int viewId7f0a0194 = 2131362196;
    public static int viewId7f0a034c = 2131362636;
    public static int viewId7f0a050e = 2131363086;
    public static int viewId7f0a0556 = 2131363158;
    public static int viewId7f0a072e = 2131363630;
    public static int viewId7f0a07e9 = 2131363817;
    public static int viewId7f0a0838 = 2131363896;

    public static int viewId7f0a0195 = 2131362197;
    public static int viewId7f0a034d = 2131362637;
    public static int viewId7f0a050f = 2131363087;
    public static int viewId7f0a0557 = 2131363159;
    public static int viewId7f0a0730 = 2131363632;
    public static int viewId7f0a07ea = 2131363818;
    public static int viewId7f0a0839 = 2131363897;

    /**
     * The first id goes from 0x...0195 straight to 0x0197, which is 407, giving 2131362199.
     * Likewise 0x057b (1403, giving 2131363195) lands well past 0x...0557. Skipped values are
     * normal in this list.
     */
    public static int viewId7f0a0197 = 2131362199;
    public static int viewId7f0a034e = 2131362638;
    public static int viewId7f0a0510 = 2131363088;
    public static int viewId7f0a057b = 2131363195;
    public static int viewId7f0a0732 = 2131363634;
    public static int viewId7f0a07eb = 2131363819;
    public static int viewId7f0a0842 = 2131363906;

    public static int viewId7f0a0198 = 2131362200;
    public static int viewId7f0a034f = 2131362639;
    public static int viewId7f0a0511 = 2131363089;
    public static int viewId7f0a057c = 2131363196;
    public static int viewId7f0a073c = 2131363644;
    public static int viewId7f0a07ec = 2131363820;
    public static int viewId7f0a0847 = 2131363911;

    public static int viewId7f0a0199 = 2131362201;
    public static int viewId7f0a0350 = 2131362640;
    public static int viewId7f0a0513 = 2131363091;
    public static int viewId7f0a057d = 2131363197;
    public static int viewId7f0a0741 = 2131363649;
    public static int viewId7f0a07ed = 2131363821;
    public static int viewId7f0a0848 = 2131363912;

    public static int viewId7f0a019a = 2131362202;
    public static int viewId7f0a0351 = 2131362641;
    public static int viewId7f0a0515 = 2131363093;
    public static int viewId7f0a057e = 2131363198;
    public static int viewId7f0a0763 = 2131363683;
    public static int viewId7f0a07ee = 2131363822;
    public static int viewId7f0a0851 = 2131363921;

    /**
     * 0x01c6 is 454, giving 2131362246, a jump of 0x2c over the first id of the group before.
     * 0x05ab is 1451, giving 2131363243.
     */
    public static int viewId7f0a01c6 = 2131362246;
    public static int viewId7f0a0352 = 2131362642;
    public static int viewId7f0a0516 = 2131363094;
    public static int viewId7f0a05ab = 2131363243;
    public static int viewId7f0a0773 = 2131363699;
    public static int viewId7f0a07ef = 2131363823;
    public static int viewId7f0a0852 = 2131363922;

    public static int viewId7f0a01c7 = 2131362247;
    public static int viewId7f0a0353 = 2131362643;
    public static int viewId7f0a0517 = 2131363095;
    public static int viewId7f0a05ac = 2131363244;
    public static int viewId7f0a0774 = 2131363700;
    public static int viewId7f0a07f0 = 2131363824;
    public static int viewId7f0a0853 = 2131363923;

    /**
     * In this group the third id moves from 0x0517 to 0x0519 (1305, giving 2131363097), and the
     * fourth from 0x05ac to 0x05f5. No id can be predicted from its neighbour.
     */
    public static int viewId7f0a01c8 = 2131362248;
    public static int viewId7f0a0354 = 2131362644;
    public static int viewId7f0a0519 = 2131363097;
    public static int viewId7f0a05f5 = 2131363317;
    public static int viewId7f0a0777 = 2131363703;
    public static int viewId7f0a07f1 = 2131363825;
    public static int viewId7f0a0854 = 2131363924;

    public static int viewId7f0a01c9 = 2131362249;
    public static int viewId7f0a0355 = 2131362645;
    public static int viewId7f0a051a = 2131363098;
    public static int viewId7f0a05f6 = 2131363318;
    public static int viewId7f0a07b8 = 2131363768;
    public static int viewId7f0a07f2 = 2131363826;
    public static int viewId7f0a0855 = 2131363925;

    public static int viewId7f0a01ca = 2131362250;
    public static int viewId7f0a036d = 2131362669;
    public static int viewId7f0a051b = 2131363099;
    public static int viewId7f0a05f7 = 2131363319;
    public static int viewId7f0a07b9 = 2131363769;
    public static int viewId7f0a07f3 = 2131363827;
    public static int viewId7f0a0856 = 2131363926;

    public static int viewId7f0a01cb = 2131362251;
    public static int viewId7f0a036f = 2131362671;
    public static int viewId7f0a051c = 2131363100;
    public static int viewId7f0a05f8 = 2131363320;
    public static int viewId7f0a07ba = 2131363770;
    public static int viewId7f0a07f4 = 2131363828;
    public static int viewId7f0a0857 = 2131363927;

    public static int viewId7f0a01cc = 2131362252;
    public static int viewId7f0a0370 = 2131362672;
    public static int viewId7f0a051d = 2131363101;
    public static int viewId7f0a05f9 = 2131363321;
    public static int viewId7f0a07bb = 2131363771;
    public static int viewId7f0a07f5 = 2131363829;
    public static int viewId7f0a0859 = 2131363929;

    public static int viewId7f0a01cd = 2131362253;
    public static int viewId7f0a0371 = 2131362673;
    public static int viewId7f0a051e = 2131363102;
    public static int viewId7f0a05fa = 2131363322;
    public static int viewId7f0a07bc = 2131363772;
    public static int viewId7f0a07f6 = 2131363830;
    public static int viewId7f0a0868 = 2131363944;

    public static int viewId7f0a01ce = 2131362254;
    public static int viewId7f0a0372 = 2131362674;
    public static int viewId7f0a051f = 2131363103;
    public static int viewId7f0a05fc = 2131363324;
    public static int viewId7f0a07bd = 2131363773;
    public static int viewId7f0a07f7 = 2131363831;
    public static int viewId7f0a0869 = 2131363945;

    /**
     * From here, nine groups hold six ids instead of seven. This one runs from 0x01cf (463, giving
     * 2131362255) to 0x07f8 (2040, giving 2131363832).
     */
    public static int viewId7f0a01cf = 2131362255;
    public static int viewId7f0a0373 = 2131362675;
    public static int viewId7f0a0520 = 2131363104;
    public static int viewId7f0a05fd = 2131363325;
    public static int viewId7f0a07be = 2131363774;
    public static int viewId7f0a07f8 = 2131363832;

    /**
     * 0x01d0 is 464, giving 2131362256. The next group's first id, 0x01ea, is 26 higher, at
     * 2131362282.
     */
    public static int viewId7f0a01d0 = 2131362256;
    public static int viewId7f0a0374 = 2131362676;
    public static int viewId7f0a0522 = 2131363106;
    public static int viewId7f0a063b = 2131363387;
    public static int viewId7f0a07bf = 2131363775;
    public static int viewId7f0a07f9 = 2131363833;

    public static int viewId7f0a01ea = 2131362282;
    public static int viewId7f0a0375 = 2131362677;
    public static int viewId7f0a0523 = 2131363107;
    public static int viewId7f0a063c = 2131363388;
    public static int viewId7f0a07c0 = 2131363776;
    public static int viewId7f0a07fa = 2131363834;

    public static int viewId7f0a01eb = 2131362283;
    public static int viewId7f0a0376 = 2131362678;
    public static int viewId7f0a0524 = 2131363108;
    public static int viewId7f0a063d = 2131363389;
    public static int viewId7f0a07c1 = 2131363777;
    public static int viewId7f0a07fb = 2131363835;

    public static int viewId7f0a01ec = 2131362284;
    public static int viewId7f0a037c = 2131362684;
    public static int viewId7f0a0525 = 2131363109;
    public static int viewId7f0a065f = 2131363423;
    public static int viewId7f0a07c2 = 2131363778;
    public static int viewId7f0a07fc = 2131363836;

    public static int viewId7f0a01ed = 2131362285;
    public static int viewId7f0a037d = 2131362685;
    public static int viewId7f0a0526 = 2131363110;
    public static int viewId7f0a0660 = 2131363424;
    public static int viewId7f0a07c3 = 2131363779;
    public static int viewId7f0a07fd = 2131363837;

    public static int viewId7f0a01ee = 2131362286;
    public static int viewId7f0a0387 = 2131362695;
    public static int viewId7f0a0527 = 2131363111;
    public static int viewId7f0a0661 = 2131363425;
    public static int viewId7f0a07c4 = 2131363780;
    public static int viewId7f0a07fe = 2131363838;

    /**
     * 0x022e is 558, giving 2131362350, and 0x03e2 is 994, giving 2131362786. Both are large jumps
     * from the group above.
     */
    public static int viewId7f0a022e = 2131362350;
    public static int viewId7f0a03e2 = 2131362786;
    public static int viewId7f0a0528 = 2131363112;
    public static int viewId7f0a0662 = 2131363426;
    public static int viewId7f0a07c5 = 2131363781;
    public static int viewId7f0a07ff = 2131363839;

    /**
     * This is the last six-id group: 0x023b (571) gives 2131362363 and 0x0800 (2048) gives
     * 2131363840. The block that follows starts far lower, so the first ids stop rising here.
     */
    public static int viewId7f0a023b = 2131362363;
    public static int viewId7f0a03e3 = 2131362787;
    public static int viewId7f0a0529 = 2131363113;
    public static int viewId7f0a0663 = 2131363427;
    public static int viewId7f0a07c6 = 2131363782;
    public static int viewId7f0a0800 = 2131363840;

    /**
     * This block of 26 low ids is not split into groups of seven. 0x0088 is 136, giving
     * 2131361928, and the block climbs to 0x...00d2 with small skips, such as from 0x008a to
     * 0x008d.
     */
    public static int viewId7f0a0088 = 2131361928;
    public static int viewId7f0a008a = 2131361930;
    public static int viewId7f0a008d = 2131361933;
    public static int viewId7f0a008e = 2131361934;
    public static int viewId7f0a008f = 2131361935;
    public static int viewId7f0a0090 = 2131361936;
    public static int viewId7f0a0091 = 2131361937;
    public static int viewId7f0a0092 = 2131361938;
    /**
     * 0x00b4 is 180, giving 2131361972. The step from 0x...0092 to here is 0x22, which is 34.
     */
    public static int viewId7f0a00b4 = 2131361972;
    public static int viewId7f0a00b5 = 2131361973;
    public static int viewId7f0a00b6 = 2131361974;
    public static int viewId7f0a00b7 = 2131361975;
    /**
     * 0x00c3 is 195, giving 2131361987. The values run by one through 0x...00cb and then skip to
     * 0x...00cd.
     */
    public static int viewId7f0a00c3 = 2131361987;
    public static int viewId7f0a00c4 = 2131361988;
    public static int viewId7f0a00c5 = 2131361989;
    public static int viewId7f0a00c6 = 2131361990;
    public static int viewId7f0a00c7 = 2131361991;
    public static int viewId7f0a00c8 = 2131361992;
    public static int viewId7f0a00c9 = 2131361993;
    public static int viewId7f0a00ca = 2131361994;
    public static int viewId7f0a00cb = 2131361995;
    public static int viewId7f0a00cd = 2131361997;
    public static int viewId7f0a00ce = 2131361998;
    public static int viewId7f0a00d0 = 2131362000;
    public static int viewId7f0a00d1 = 2131362001;
    public static int viewId7f0a00d2 = 2131362002;

    /**
     * Groups of seven resume here. 0x00d3 (211, giving 2131362003) is one above the last id of the
     * block before, and 0x0802 (2050) gives 2131363842.
     */
    public static int viewId7f0a00d3 = 2131362003;
    public static int viewId7f0a023c = 2131362364;
    public static int viewId7f0a03e5 = 2131362789;
    public static int viewId7f0a052a = 2131363114;
    public static int viewId7f0a0664 = 2131363428;
    public static int viewId7f0a07c7 = 2131363783;
    public static int viewId7f0a0802 = 2131363842;

    /**
     * 0x00d4 (212) gives 2131362004. The last id here jumps from 0x0802 to 0x0806, which is 2054,
     * giving 2131363846.
     */
    public static int viewId7f0a00d4 = 2131362004;
    public static int viewId7f0a023d = 2131362365;
    public static int viewId7f0a03e6 = 2131362790;
    public static int viewId7f0a052b = 2131363115;
    public static int viewId7f0a0665 = 2131363429;
    public static int viewId7f0a07c9 = 2131363785;
    public static int viewId7f0a0806 = 2131363846;

    public static int viewId7f0a00e3 = 2131362019;
    public static int viewId7f0a023e = 2131362366;
    public static int viewId7f0a040a = 2131362826;
    public static int viewId7f0a052c = 2131363116;
    public static int viewId7f0a0667 = 2131363431;
    public static int viewId7f0a07ca = 2131363786;
    public static int viewId7f0a0811 = 2131363857;

    /**
     * 0x0101 is 257, giving 2131362049, a jump of 0x1e from 0x...00e3 in the group above. From
     * here the first id rises by one per group up to 0x...010d.
     */
    public static int viewId7f0a0101 = 2131362049;
    public static int viewId7f0a023f = 2131362367;
    public static int viewId7f0a040c = 2131362828;
    public static int viewId7f0a052d = 2131363117;
    public static int viewId7f0a0669 = 2131363433;
    public static int viewId7f0a07cb = 2131363787;
    public static int viewId7f0a0812 = 2131363858;

    public static int viewId7f0a0102 = 2131362050;
    public static int viewId7f0a0240 = 2131362368;
    public static int viewId7f0a040d = 2131362829;
    public static int viewId7f0a052e = 2131363118;
    public static int viewId7f0a066b = 2131363435;
    public static int viewId7f0a07cc = 2131363788;
    public static int viewId7f0a081e = 2131363870;

    public static int viewId7f0a0103 = 2131362051;
    public static int viewId7f0a0241 = 2131362369;
    public static int viewId7f0a040e = 2131362830;
    public static int viewId7f0a0530 = 2131363120;
    public static int viewId7f0a066c = 2131363436;
    public static int viewId7f0a07cd = 2131363789;
    public static int viewId7f0a081f = 2131363871;

    public static int viewId7f0a0104 = 2131362052;
    public static int viewId7f0a0242 = 2131362370;
    public static int viewId7f0a040f = 2131362831;
    public static int viewId7f0a0531 = 2131363121;
    public static int viewId7f0a066d = 2131363437;
    public static int viewId7f0a07ce = 2131363790;
    public static int viewId7f0a0820 = 2131363872;

    /**
     * 0x0105 (261) gives 2131362053. The third id jumps from 0x040f to 0x041b, which is 1051,
     * giving 2131362843.
     */
    public static int viewId7f0a0105 = 2131362053;
    public static int viewId7f0a0243 = 2131362371;
    public static int viewId7f0a041b = 2131362843;
    public static int viewId7f0a0532 = 2131363122;
    public static int viewId7f0a066e = 2131363438;
    public static int viewId7f0a07cf = 2131363791;
    public static int viewId7f0a0821 = 2131363873;

    public static int viewId7f0a0106 = 2131362054;
    public static int viewId7f0a0244 = 2131362372;
    public static int viewId7f0a041c = 2131362844;
    public static int viewId7f0a0533 = 2131363123;
    public static int viewId7f0a066f = 2131363439;
    public static int viewId7f0a07d0 = 2131363792;
    public static int viewId7f0a0822 = 2131363874;

    public static int viewId7f0a0107 = 2131362055;
    public static int viewId7f0a0245 = 2131362373;
    public static int viewId7f0a041d = 2131362845;
    public static int viewId7f0a0535 = 2131363125;
    public static int viewId7f0a0670 = 2131363440;
    public static int viewId7f0a07d1 = 2131363793;
    public static int viewId7f0a0823 = 2131363875;

    public static int viewId7f0a0108 = 2131362056;
    public static int viewId7f0a0246 = 2131362374;
    public static int viewId7f0a041e = 2131362846;
    public static int viewId7f0a0536 = 2131363126;
    public static int viewId7f0a0671 = 2131363441;
    public static int viewId7f0a07d2 = 2131363794;
    public static int viewId7f0a0824 = 2131363876;

    public static int viewId7f0a0109 = 2131362057;
    public static int viewId7f0a0247 = 2131362375;
    public static int viewId7f0a041f = 2131362847;
    public static int viewId7f0a0537 = 2131363127;
    public static int viewId7f0a0672 = 2131363442;
    public static int viewId7f0a07d3 = 2131363795;
    public static int viewId7f0a0825 = 2131363877;

    public static int viewId7f0a010a = 2131362058;
    public static int viewId7f0a0248 = 2131362376;
    public static int viewId7f0a0420 = 2131362848;
    public static int viewId7f0a0538 = 2131363128;
    public static int viewId7f0a0673 = 2131363443;
    public static int viewId7f0a07d4 = 2131363796;
    public static int viewId7f0a0826 = 2131363878;

    public static int viewId7f0a010b = 2131362059;
    public static int viewId7f0a0249 = 2131362377;
    public static int viewId7f0a0421 = 2131362849;
    public static int viewId7f0a0539 = 2131363129;
    public static int viewId7f0a0674 = 2131363444;
    public static int viewId7f0a07d5 = 2131363797;
    public static int viewId7f0a0827 = 2131363879;

    /**
     * 0x043a is 1082, giving 2131362874. The third id leaps 25 from 0x...0421 in the group above.
     */
    public static int viewId7f0a010c = 2131362060;
    public static int viewId7f0a024a = 2131362378;
    public static int viewId7f0a043a = 2131362874;
    public static int viewId7f0a053a = 2131363130;
    public static int viewId7f0a0675 = 2131363445;
    public static int viewId7f0a07d6 = 2131363798;
    public static int viewId7f0a0828 = 2131363880;

    public static int viewId7f0a010d = 2131362061;
    public static int viewId7f0a0258 = 2131362392;
    public static int viewId7f0a043b = 2131362875;
    public static int viewId7f0a053c = 2131363132;
    public static int viewId7f0a0677 = 2131363447;
    public static int viewId7f0a07d7 = 2131363799;
    public static int viewId7f0a0829 = 2131363881;

    /**
     * The one-step run of first ids ends here: 0x0119 is 281, giving 2131362073, twelve above
     * 0x...010d. 0x0685 (1669) gives 2131363461.
     */
    public static int viewId7f0a0119 = 2131362073;
    public static int viewId7f0a0259 = 2131362393;
    public static int viewId7f0a043c = 2131362876;
    public static int viewId7f0a053d = 2131363133;
    public static int viewId7f0a0685 = 2131363461;
    public static int viewId7f0a07d8 = 2131363800;
    public static int viewId7f0a082a = 2131363882;

    public static int viewId7f0a011a = 2131362074;
    public static int viewId7f0a0269 = 2131362409;
    public static int viewId7f0a043d = 2131362877;
    public static int viewId7f0a053e = 2131363134;
    public static int viewId7f0a068e = 2131363470;
    public static int viewId7f0a07d9 = 2131363801;
    public static int viewId7f0a082b = 2131363883;

    public static int viewId7f0a011b = 2131362075;
    public static int viewId7f0a026a = 2131362410;
    public static int viewId7f0a0497 = 2131362967;
    public static int viewId7f0a053f = 2131363135;
    public static int viewId7f0a0690 = 2131363472;
    public static int viewId7f0a07da = 2131363802;
    public static int viewId7f0a082c = 2131363884;

    public static int viewId7f0a011c = 2131362076;
    public static int viewId7f0a026b = 2131362411;
    public static int viewId7f0a049b = 2131362971;
    public static int viewId7f0a0540 = 2131363136;
    public static int viewId7f0a06a7 = 2131363495;
    public static int viewId7f0a07db = 2131363803;
    public static int viewId7f0a082d = 2131363885;

    public static int viewId7f0a011d = 2131362077;
    public static int viewId7f0a026c = 2131362412;
    public static int viewId7f0a04dd = 2131363037;
    public static int viewId7f0a0541 = 2131363137;
    public static int viewId7f0a06a8 = 2131363496;
    public static int viewId7f0a07dc = 2131363804;
    public static int viewId7f0a082e = 2131363886;

    /**
     * 0x012c is 300, giving 2131362092. The second id jumps from 0x026c to 0x0307, which is 775,
     * giving 2131362567.
     */
    public static int viewId7f0a012c = 2131362092;
    public static int viewId7f0a0307 = 2131362567;
    public static int viewId7f0a0505 = 2131363077;
    public static int viewId7f0a0543 = 2131363139;
    public static int viewId7f0a06cb = 2131363531;
    public static int viewId7f0a07dd = 2131363805;
    public static int viewId7f0a082f = 2131363887;

    public static int viewId7f0a0139 = 2131362105;
    public static int viewId7f0a0308 = 2131362568;
    public static int viewId7f0a0507 = 2131363079;
    public static int viewId7f0a054e = 2131363150;
    public static int viewId7f0a06cc = 2131363532;
    public static int viewId7f0a07df = 2131363807;
    public static int viewId7f0a0830 = 2131363888;

    public static int viewId7f0a013a = 2131362106;
    public static int viewId7f0a0309 = 2131362569;
    public static int viewId7f0a0508 = 2131363080;
    public static int viewId7f0a054f = 2131363151;
    public static int viewId7f0a06db = 2131363547;
    public static int viewId7f0a07e1 = 2131363809;
    public static int viewId7f0a0831 = 2131363889;

    public static int viewId7f0a013b = 2131362107;
    public static int viewId7f0a030a = 2131362570;
    public static int viewId7f0a0509 = 2131363081;
    public static int viewId7f0a0550 = 2131363152;
    public static int viewId7f0a06ee = 2131363566;
    public static int viewId7f0a07e4 = 2131363812;
    public static int viewId7f0a0832 = 2131363890;

    /**
     * 0x0157 is 343, giving 2131362135, one below 0x...0158, the first id of the class's opening
     * group. 0x06ef (1775) gives 2131363567.
     */
    public static int viewId7f0a0157 = 2131362135;
    public static int viewId7f0a0332 = 2131362610;
    public static int viewId7f0a050b = 2131363083;
    public static int viewId7f0a0551 = 2131363153;
    public static int viewId7f0a06ef = 2131363567;
    public static int viewId7f0a07e6 = 2131363814;
    public static int viewId7f0a0833 = 2131363891;

    /**
     * This final block of 26 ids holds the lowest values in the class. The first 20 run by one
     * from 0x000e (14, giving 2131361806) to 0x0021 (33, giving 2131361825), so each value in this
     * run is 2131361792 plus its offset.
     */
    public static int viewId7f0a000e = 2131361806;
    public static int viewId7f0a000f = 2131361807;
    public static int viewId7f0a0010 = 2131361808;
    public static int viewId7f0a0011 = 2131361809;
    public static int viewId7f0a0012 = 2131361810;
    public static int viewId7f0a0013 = 2131361811;
    public static int viewId7f0a0014 = 2131361812;
    public static int viewId7f0a0015 = 2131361813;
    public static int viewId7f0a0016 = 2131361814;
    public static int viewId7f0a0017 = 2131361815;
    public static int viewId7f0a0018 = 2131361816;
    public static int viewId7f0a0019 = 2131361817;
    public static int viewId7f0a001a = 2131361818;
    public static int viewId7f0a001b = 2131361819;
    public static int viewId7f0a001c = 2131361820;
    public static int viewId7f0a001d = 2131361821;
    public static int viewId7f0a001e = 2131361822;
    public static int viewId7f0a001f = 2131361823;
    public static int viewId7f0a0020 = 2131361824;
    public static int viewId7f0a0021 = 2131361825;
    /**
     * After 0x0021 the values jump by 88 to 0x0079 (121, giving 2131361913), then run by one to
     * 0x...007c.
     */
    public static int viewId7f0a0079 = 2131361913;
    public static int viewId7f0a007a = 2131361914;
    public static int viewId7f0a007b = 2131361915;
    public static int viewId7f0a007c = 2131361916;
    /**
     * 0x0080 is 128, giving 2131361920. The class ends with 0x0087 (135, giving 2131361927), which
     * is still below 0x...0088, the lowest id in the earlier groups.
     */
    public static int viewId7f0a0080 = 2131361920;
    public static int viewId7f0a0087 = 2131361927;
}
