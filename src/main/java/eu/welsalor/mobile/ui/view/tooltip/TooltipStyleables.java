/*
 * Holds the attribute id array read when styling a tooltip, plus named positions into it;
 * attrIndex13 is the last element, since the array has fourteen entries.
 */
package eu.welsalor.mobile.ui.view.tooltip;

/**
 * Attribute ids of the tooltip styleable and indices into that array.
 */
public final class TooltipStyleables {
    public static int attrIndex7 = 7;
    public static int attrIndex8 = 8;
    public static int attrIndex9 = 9;
    public static int attrIndex12 = 12;
    public static int attrIndex13 = 13;
    public static int[] styleableAttributes = {
                16842804, 16842904, 16842965, 16842998,
                16843071, 16843072, 16843087, 2130968649,
                2130968669, 2130968670, 2130968679, 2130969880,
                2130970013, 2130970057, };
}
