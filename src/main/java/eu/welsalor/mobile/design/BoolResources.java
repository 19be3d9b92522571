/*
 * Holds two fixed literal resource identifiers and two fields copied from R.dimen when the class
 * initialises.
 */
package eu.welsalor.mobile.design;

public final class BoolResources {
    static public int bool7f070075 = 2131165301;

    static public int bool7f0700ae = 2131165358;

    static public int boolA = R.dimen.boolA;

    static public int imageListSpacing = R.dimen.imageListSpacing;
}
