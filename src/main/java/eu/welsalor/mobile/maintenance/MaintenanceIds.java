package eu.welsalor.mobile.maintenance;

/**
 * bind() in MaintenanceFragmentBinding looks up children by these ids and throws if any is absent.
 */
public final class MaintenanceIds {
  public static int maintenanceTitleId = 2131362879;
  public static int maintenanceIconId = 2131362880;
  public static int maintenanceMessageId = 2131362881;
  public static int maintenanceGuidelineId = 2131363726;
  public static int maintenanceButtonId = 2131363757;
}
