/*
 * View IDs that PromoTimerBinding.bind looks up, in caption, days, hours, minutes, seconds order.
 */
package eu.welsalor.mobile.view.promotimer;

public final class PromoTimerIds {

  public static int captionText = 2131362823;

  public static int daysText = 2131362921;

  public static int hoursText = 2131363370;

  public static int minutesText = 2131363702;

  public static int secondsText = 2131363707;
}
