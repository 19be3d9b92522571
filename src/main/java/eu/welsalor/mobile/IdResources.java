/*
 * Maps view ids to public static int fields in two styles: literal values under names built from
 * an id suffix, and readable names that take their value from R.id. Every field is static and
 * non-final, so none is a constant expression usable as a switch case label. Any code can reassign
 * a field, and every later reader then sees the new value. The class has no methods and holds no
 * other state.
 */
package eu.welsalor.mobile;

/**
 * View id resource values, each named after its hexadecimal id.
 */
public final class IdResources {
    /**
     * Smallest literal in the class. From here through id_7f0a0256, the values strictly ascend in
     * source order.
     */
    public static int id_7f0a0024 = 2131361828;
    public static int id_7f0a006e = 2131361902;
    public static int id_7f0a0072 = 2131361906;
    public static int id_7f0a00e5 = 2131362021;
    public static int id_7f0a00f4 = 2131362036;
    public static int id_7f0a011e = 2131362078;
    public static int id_7f0a0129 = 2131362089;
    public static int id_7f0a016c = 2131362156;
    public static int id_7f0a0192 = 2131362194;
    public static int id_7f0a01b4 = 2131362228;
    public static int id_7f0a01b5 = 2131362229;
    public static int id_7f0a01ba = 2131362234;
    public static int id_7f0a01be = 2131362238;
    public static int id_7f0a01c3 = 2131362243;
    public static int id_7f0a01d4 = 2131362260;
    public static int id_7f0a01dc = 2131362268;
    public static int id_7f0a01e0 = 2131362272;
    public static int id_7f0a01e2 = 2131362274;
    public static int id_7f0a01e6 = 2131362278;
    public static int id_7f0a01f8 = 2131362296;
    public static int id_7f0a01f9 = 2131362297;
    public static int id_7f0a0202 = 2131362306;
    public static int id_7f0a020a = 2131362314;
    public static int id_7f0a020b = 2131362315;
    public static int id_7f0a021d = 2131362333;
    public static int id_7f0a022b = 2131362347;
    public static int id_7f0a0256 = 2131362390;
    /**
     * From here the literals alternate between two ascending runs. One climbs from 2131363237 to
     * 2131363946, and the other from 2131362391 to 2131363045, so source order is not value order.
     */
    public static int id_7f0a05a5 = 2131363237;
    public static int id_7f0a0257 = 2131362391;
    public static int id_7f0a05a6 = 2131363238;
    public static int id_7f0a025d = 2131362397;
    public static int id_7f0a05b1 = 2131363249;
    public static int id_7f0a027c = 2131362428;
    public static int id_7f0a05b2 = 2131363250;
    public static int id_7f0a02a4 = 2131362468;
    public static int id_7f0a05b3 = 2131363251;
    public static int id_7f0a02a6 = 2131362470;
    public static int id_7f0a05b4 = 2131363252;
    public static int id_7f0a02af = 2131362479;
    public static int id_7f0a05b5 = 2131363253;
    public static int id_7f0a031a = 2131362586;
    public static int id_7f0a05b6 = 2131363254;
    public static int id_7f0a033b = 2131362619;
    public static int id_7f0a05e8 = 2131363304;
    public static int id_7f0a033d = 2131362621;
    public static int id_7f0a05e9 = 2131363305;
    public static int id_7f0a0360 = 2131362656;
    public static int id_7f0a061c = 2131363356;
    public static int id_7f0a0364 = 2131362660;
    public static int id_7f0a0635 = 2131363381;
    public static int id_7f0a0381 = 2131362689;
    public static int id_7f0a0643 = 2131363395;
    public static int id_7f0a0384 = 2131362692;
    public static int id_7f0a0692 = 2131363474;
    public static int id_7f0a03b9 = 2131362745;
    public static int id_7f0a06e8 = 2131363560;
    public static int id_7f0a03ef = 2131362799;
    public static int id_7f0a06fd = 2131363581;
    public static int id_7f0a03f3 = 2131362803;
    public static int id_7f0a073f = 2131363647;
    public static int id_7f0a0401 = 2131362817;
    public static int id_7f0a077b = 2131363707;
    public static int id_7f0a0439 = 2131362873;
    public static int id_7f0a079e = 2131363742;
    public static int id_7f0a0466 = 2131362918;
    public static int id_7f0a079f = 2131363743;
    public static int id_7f0a046c = 2131362924;
    public static int id_7f0a07a1 = 2131363745;
    public static int id_7f0a046e = 2131362926;
    public static int id_7f0a07a2 = 2131363746;
    public static int id_7f0a046f = 2131362927;
    public static int id_7f0a07a3 = 2131363747;
    public static int id_7f0a04a9 = 2131362985;
    public static int id_7f0a07a4 = 2131363748;
    public static int id_7f0a04ad = 2131362989;
    public static int id_7f0a07a5 = 2131363749;
    public static int id_7f0a04af = 2131362991;
    public static int id_7f0a07a7 = 2131363751;
    public static int id_7f0a04c1 = 2131363009;
    public static int id_7f0a07a9 = 2131363753;
    public static int id_7f0a04df = 2131363039;
    public static int id_7f0a07ab = 2131363755;
    public static int id_7f0a04e0 = 2131363040;
    public static int id_7f0a080c = 2131363852;
    public static int id_7f0a04e2 = 2131363042;
    public static int id_7f0a0813 = 2131363859;
    public static int id_7f0a04e3 = 2131363043;
    public static int id_7f0a0817 = 2131363863;
    public static int id_7f0a04e4 = 2131363044;
    public static int id_7f0a081a = 2131363866;
    public static int id_7f0a04e5 = 2131363045;
    /**
     * Last of the higher interleaved run, and the largest literal in the class, 2131363946.
     */
    public static int id_7f0a086a = 2131363946;
    /**
     * A single ascending run resumes here, continuing the lower interleaved sequence from
     * 2131363047.
     */
    public static int id_7f0a04e7 = 2131363047;
    public static int id_7f0a04e9 = 2131363049;
    public static int id_7f0a04f6 = 2131363062;
    public static int id_7f0a04f7 = 2131363063;
    public static int id_7f0a04f8 = 2131363064;
    public static int id_7f0a04fa = 2131363066;
    public static int id_7f0a04fd = 2131363069;
    public static int id_7f0a04ff = 2131363071;
    public static int id_7f0a0500 = 2131363072;
    public static int id_7f0a0568 = 2131363176;
    public static int id_7f0a056a = 2131363178;
    public static int id_7f0a0583 = 2131363203;
    public static int id_7f0a0585 = 2131363205;
    public static int id_7f0a0599 = 2131363225;
    public static int id_7f0a059a = 2131363226;
    public static int id_7f0a059f = 2131363231;
    public static int id_7f0a05a2 = 2131363234;
    public static int id_7f0a05a3 = 2131363235;
    /**
     * Highest value of this run, 2131363236, one below id_7f0a05a5 at 2131363237, which starts the
     * higher interleaved run.
     */
    public static int id_7f0a05a4 = 2131363236;
    /**
     * From here, each field copies the same-named R.id field instead of a literal, so it follows
     * R.id rather than a number fixed in this class.
     */
    public static int contentContainer = R.id.contentContainer;
    public static int contentLayout = R.id.contentLayout;
    public static int createClubCardContainer = R.id.createClubCardContainer;
    public static int divider = R.id.divider;
    public static int errorView = R.id.errorView;
    public static int firstText = R.id.firstText;
    public static int fourthText = R.id.fourthText;
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int group = R.id.group;
    public static int imageView = R.id.imageView;
    public static int loadingBar = R.id.loadingBar;
    public static int mainTabContainer = R.id.mainTabContainer;
    /**
     * The one name kept in snake case among camel-case neighbours, so callers must use this exact
     * spelling.
     */
    public static int modular_view_container = R.id.modular_view_container;
    public static int orderContainer = R.id.orderContainer;
    public static int overlayFrame = R.id.overlayFrame;
    public static int pageWebView = R.id.pageWebView;
    public static int postCodeButton = R.id.postCodeButton;
    public static int postCodeImage = R.id.postCodeImage;
    public static int postCodeTitle = R.id.postCodeTitle;
    public static int postCodeView = R.id.postCodeView;
    public static int primaryButton = R.id.primaryButton;
    public static int progressBar = R.id.progressBar;
    public static int scrollView = R.id.scrollView;
    public static int secondText = R.id.secondText;
    public static int secondaryButton = R.id.secondaryButton;
    public static int stickersLoadingBar = R.id.stickersLoadingBar;
    public static int stickersRecyclerView = R.id.stickersRecyclerView;
    public static int stickersScrollView = R.id.stickersScrollView;
    public static int subtitleText = R.id.subtitleText;
    public static int tabContainer = R.id.tabContainer;
    public static int textOnlyLoadingBar = R.id.textOnlyLoadingBar;
    public static int textOnlyRecyclerView = R.id.textOnlyRecyclerView;
    public static int thirdText = R.id.thirdText;
    public static int titleText = R.id.titleText;
    public static int toolbar = R.id.toolbar;
    public static int toolbarWebView = R.id.toolbarWebView;
}
