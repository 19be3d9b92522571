/*
 * Holds view identifiers as static ints for the view-binding classes, which look up each child
 * view by one of these values. The first twenty-five are fixed literals; the last nine are copied
 * from R.id when the class initialises.
 */
package eu.welsalor.mobile.design;

public final class IdResources {
    /**
     * id7f0a00a2 and id7f0a03a2 are looked up by both ImageRowBinding and
     * TwoImageTextLinearBinding, so changing either one affects both bindings.
     */
    static public int id7f0a00a2 = 2131361954;

    static public int id7f0a0129 = 2131362089;

    static public int id7f0a0138 = 2131362104;

    static public int id7f0a0175 = 2131362165;

    static public int id7f0a0176 = 2131362166;

    static public int id7f0a0177 = 2131362167;

    static public int id7f0a018f = 2131362191;

    static public int id7f0a0204 = 2131362308;

    static public int id7f0a0205 = 2131362309;

    static public int id7f0a0365 = 2131362661;

    /**
     * id7f0a03ac is shared by CardImageTextBinding and ImageTextGradientBinding.
     */
    static public int id7f0a03a2 = 2131362722;

    static public int id7f0a03ac = 2131362732;

    static public int id7f0a0422 = 2131362850;

    static public int id7f0a0548 = 2131363144;

    static public int id7f0a05a8 = 2131363240;

    static public int id7f0a061a = 2131363354;

    static public int id7f0a067a = 2131363450;

    static public int id7f0a067e = 2131363454;

    static public int id7f0a0681 = 2131363457;

    static public int id7f0a0756 = 2131363670;

    static public int id7f0a0777 = 2131363703;

    static public int id7f0a0778 = 2131363704;

    static public int id7f0a077a = 2131363706;

    /**
     * id7f0a077b is looked up by CardImageTextBinding, ImageRowBinding and
     * TwoImageTextLinearBinding; any layout bound by one of them must carry this id, or bind
     * throws.
     */
    static public int id7f0a077b = 2131363707;

    static public int id7f0a084f = 2131363919;

    static public int closeButton = R.id.closeButton;

    static public int frame = R.id.frame;

    static public int icon = R.id.icon;

    static public int pageIndicator = R.id.pageIndicator;

    static public int progressBar = R.id.progressBar;

    static public int resetAction = R.id.resetAction;

    static public int searchText = R.id.searchText;

    static public int title = R.id.title;

    static public int viewPager = R.id.viewPager;
}
