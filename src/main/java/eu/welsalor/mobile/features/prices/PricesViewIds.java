/*
 * Holds the view ids that the binding classes look up; titleId, priceId and footerId are used by
 * both the price layout binding and the sticker price layout binding.
 */
package eu.welsalor.mobile.features.prices;

public final class PricesViewIds {
  public static int barrierId = 2131362381;

  public static int stickerId = 2131362811;

  public static int groupId = 2131362812;

  public static int titleId = 2131362813;

  public static int priceId = 2131363255;

  public static int labelId = 2131363311;

  public static int secondStickerId = 2131363341;

  public static int secondGroupId = 2131363342;

  public static int footerId = 2131363343;

  public static int valueId = 2131363344;
}
