/*
 * Holds animation-related resource identifiers as static ints that other code reads by field name.
 * The first nine are fixed literals; the rest are copied from R.anim when the class initialises.
 */
package eu.welsalor.mobile.design;

public final class AttrResources {
    /**
     * A literal here keeps its value even if the generated R table is renumbered, unlike the
     * copied fields below.
     */
    static public int attr7f01001f = 2130771999;

    static public int attr7f010030 = 2130772016;

    static public int attr7f010031 = 2130772017;

    static public int attr7f010032 = 2130772018;

    static public int attr7f010044 = 2130772036;

    static public int attr7f010045 = 2130772037;

    static public int attr7f010047 = 2130772039;

    static public int attr7f010048 = 2130772040;

    static public int attr7f010049 = 2130772041;

    /**
     * These fields are not final, so a value stored into one later is what every subsequent reader
     * sees.
     */
    static public int enterAnimation = R.anim.enter_animation;

    static public int exitAnimation = R.anim.exit_animation;

    static public int iconAnimation = R.anim.icon_animation;

    static public int infobox_hide = R.anim.infobox_hide;

    static public int infobox_show = R.anim.infobox_show;

    static public int secondaryEnterAnimation = R.anim.secondary_enter_animation;

    static public int showCardAnimation = R.anim.show_card_animation;

    static public int viewEnterAnimation = R.anim.view_enter_animation;
}
