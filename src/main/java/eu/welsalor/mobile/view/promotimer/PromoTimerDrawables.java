/*
 * Holds the drawable resource ID stored under the name timerIcon.
 */
package eu.welsalor.mobile.view.promotimer;

public final class PromoTimerDrawables {

  public static int timerIcon = 2131231352;
}
