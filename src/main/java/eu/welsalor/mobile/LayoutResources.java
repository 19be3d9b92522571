/*
 * Holds layout ids as public static non-final int fields. A block of literals named by an id
 * suffix comes first, followed by readable names that take their value from R.layout. Because
 * nothing is final, no field is a constant expression usable as a switch case label. Any code can
 * reassign a value, and all later reads see that change.
 */
package eu.welsalor.mobile;

/**
 * Layout resource values, each named after its hexadecimal id.
 */
public final class LayoutResources {
    /**
     * Literal values strictly ascend down this block, from 2131558430 to 2131558932.
     */
    public static int layout_7f0d001e = 2131558430;
    public static int layout_7f0d004e = 2131558478;
    public static int layout_7f0d0053 = 2131558483;
    public static int layout_7f0d005a = 2131558490;
    public static int layout_7f0d005e = 2131558494;
    public static int layout_7f0d005f = 2131558495;
    public static int layout_7f0d0063 = 2131558499;
    public static int layout_7f0d0077 = 2131558519;
    public static int layout_7f0d0078 = 2131558520;
    public static int layout_7f0d0079 = 2131558521;
    public static int layout_7f0d007b = 2131558523;
    public static int layout_7f0d00cb = 2131558603;
    public static int layout_7f0d0102 = 2131558658;
    public static int layout_7f0d014d = 2131558733;
    public static int layout_7f0d0150 = 2131558736;
    public static int layout_7f0d0156 = 2131558742;
    public static int layout_7f0d015c = 2131558748;
    public static int layout_7f0d0188 = 2131558792;
    public static int layout_7f0d01c1 = 2131558849;
    public static int layout_7f0d01dc = 2131558876;
    public static int layout_7f0d01fb = 2131558907;
    public static int layout_7f0d020f = 2131558927;
    public static int layout_7f0d0214 = 2131558932;
    /**
     * Each name below is a camel-case form of its R.layout field, except document_fragment and
     * payment_methods_fragment, which keep snake case. postCode maps to post_code.
     */
    public static int activityResetPassword = R.layout.activity_reset_password;
    public static int confirmRegulationsFragment = R.layout.confirm_regulations_fragment;
    public static int containerTabFragment = R.layout.container_tab_fragment;
    public static int createClubCardFragment = R.layout.create_club_card_fragment;
    public static int customerSupportFragment = R.layout.customer_support_fragment;
    public static int dialogMarketDisabledInfo = R.layout.dialog_market_disabled_info;
    public static int document_fragment = R.layout.document_fragment;
    public static int orderSummaryFragment = R.layout.order_summary_fragment;
    public static int payment_methods_fragment = R.layout.payment_methods_fragment;
    public static int postCode = R.layout.post_code;
    public static int webFragment = R.layout.web_fragment;
}
