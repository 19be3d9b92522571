/*
 * Holds the integer ids of shared layouts as public static fields. TextInputFieldBinding.inflate
 * passes textInputFieldLayoutId to the inflater and TextRowDividerBinding.inflate passes
 * textRowLayoutId. Changing either value therefore changes which layout those bindings inflate and
 * then search for their child views.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonLayoutIds {
    public static int addressFormLayoutId = 2131558432;
    public static int cardLayoutId = 2131558444;
    public static int textRowLayoutId = 2131558457;
    public static int textInputFieldLayoutId = 2131558460;
    public static int listItemLayoutId = 2131558474;
    public static int buttonLayoutId = 2131558480;
    public static int chipLayoutId = 2131558515;
    public static int tabLayoutId = 2131558529;
    public static int sheetLayoutId = 2131558600;
    public static int footerLayoutId = 2131558604;
    public static int headerLayoutId = 2131558639;
    public static int bannerLayoutId = 2131558640;
    public static int dialogLayoutId = 2131558822;
    public static int spinnerLayoutId = 2131558825;
    public static int emptyStateLayoutId = 2131558883;
    public static int tooltipLayoutId = 2131558905;
    public static int badgeLayoutId = 2131558910;
    public static int infoLayoutId = 2131558911;
    public static int overlayLayoutId = 2131558912;
}
