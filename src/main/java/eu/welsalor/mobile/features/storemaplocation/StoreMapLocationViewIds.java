/*
 * Holds 70 public static int ids named for the store location screen. There are 36 numbered fields
 * with literal values, then 34 named fields that copy the R.id field of the same name when the
 * class is initialized. None is final, so any code can reassign them. Since they are primitive
 * copies, a change here never alters R.id.
 */
package eu.welsalor.mobile.features.storemaplocation;

public final class StoreMapLocationViewIds {
  /**
   * The numbered fields run from 01 to 36 in ascending order of value, so a new literal keeps that
   * order only if it is slotted in by size and later fields are renumbered.
   */
  public static int storeLocationViewId01 = 2131362264;

  public static int storeLocationViewId02 = 2131362306;

  public static int storeLocationViewId03 = 2131362324;

  public static int storeLocationViewId04 = 2131362325;

  public static int storeLocationViewId05 = 2131362477;

  public static int storeLocationViewId06 = 2131362534;

  public static int storeLocationViewId07 = 2131362626;

  public static int storeLocationViewId08 = 2131362627;

  public static int storeLocationViewId09 = 2131362686;

  public static int storeLocationViewId10 = 2131362883;

  public static int storeLocationViewId11 = 2131362928;

  public static int storeLocationViewId12 = 2131362929;

  public static int storeLocationViewId13 = 2131362939;

  public static int storeLocationViewId14 = 2131362976;

  public static int storeLocationViewId15 = 2131363032;

  public static int storeLocationViewId16 = 2131363033;

  public static int storeLocationViewId17 = 2131363034;

  public static int storeLocationViewId18 = 2131363035;

  public static int storeLocationViewId19 = 2131363393;

  public static int storeLocationViewId20 = 2131363394;

  public static int storeLocationViewId21 = 2131363411;

  public static int storeLocationViewId22 = 2131363412;

  public static int storeLocationViewId23 = 2131363413;

  public static int storeLocationViewId24 = 2131363613;

  public static int storeLocationViewId25 = 2131363615;

  public static int storeLocationViewId26 = 2131363616;

  public static int storeLocationViewId27 = 2131363617;

  public static int storeLocationViewId28 = 2131363637;

  public static int storeLocationViewId29 = 2131363638;

  public static int storeLocationViewId30 = 2131363696;

  public static int storeLocationViewId31 = 2131363697;

  public static int storeLocationViewId32 = 2131363764;

  public static int storeLocationViewId33 = 2131363765;

  public static int storeLocationViewId34 = 2131363868;

  public static int storeLocationViewId35 = 2131363949;

  /**
   * Last numbered literal; the named copies follow.
   */
  public static int storeLocationViewId36 = 2131363950;

  /**
   * Each value is read from R.id once, during class initialization. Reading the field later
   * returns that copy, or any value assigned to it since.
   */
  public static int actionButton = R.id.actionButton;

  public static int actionsLayout = R.id.actionsLayout;

  public static int addressText = R.id.addressText;

  public static int chipView = R.id.chipView;

  /**
   * The named fields are sorted by character code, which is why detailText10 to 12 sit between
   * detailText1 and detailText2.
   */
  public static int detailText1 = R.id.detailText1;

  public static int detailText10 = R.id.detailText10;

  public static int detailText11 = R.id.detailText11;

  public static int detailText12 = R.id.detailText12;

  public static int detailText2 = R.id.detailText2;

  public static int detailText3 = R.id.detailText3;

  public static int detailText4 = R.id.detailText4;

  public static int detailText5 = R.id.detailText5;

  public static int detailText6 = R.id.detailText6;

  public static int detailText7 = R.id.detailText7;

  public static int detailText8 = R.id.detailText8;

  public static int detailText9 = R.id.detailText9;

  /**
   * detailsLayout comes after every detailText field because an uppercase T sorts before a
   * lowercase s.
   */
  public static int detailsLayout = R.id.detailsLayout;

  public static int distanceLayout = R.id.distanceLayout;

  public static int guideline = R.id.guideline;

  public static int headerLayout = R.id.headerLayout;

  public static int hoursText = R.id.hoursText;

  public static int icon = R.id.icon;

  public static int labelText = R.id.labelText;

  public static int mapView = R.id.mapView;

  public static int phoneText = R.id.phoneText;

  public static int primaryGroup = R.id.primaryGroup;

  public static int secondaryGroup = R.id.secondaryGroup;

  public static int secondaryText = R.id.secondaryText;

  public static int statusLayout = R.id.statusLayout;

  public static int storeCard = R.id.storeCard;

  public static int subtitleText = R.id.subtitleText;

  public static int titleText = R.id.titleText;

  public static int toolbar = R.id.toolbar;

  /**
   * Last of the 34 named copies.
   */
  public static int valueText = R.id.valueText;
}
