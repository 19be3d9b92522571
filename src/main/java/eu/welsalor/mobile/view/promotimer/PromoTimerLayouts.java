/*
 * Layout resource ID that PromoTimerBinding.inflate inflates directly into its parent.
 */
package eu.welsalor.mobile.view.promotimer;

public final class PromoTimerLayouts {

  public static int promoTimerLayout = 2131558844;
}
