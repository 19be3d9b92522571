package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei;

import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog;

/**
 * Static setters assign dependencies straight into a HuaweiPickupPointMapFragment's
 * package-visible fields. Each call overwrites the previous value, and no other work is done.
 */
public final class HuaweiMapFragmentMembers {
  public static void setDistance(HuaweiPickupPointMapFragment instance,
      DistanceFormatter distance) {
    instance.distanceFormatter = distance;
  }

  public static void setDialog(HuaweiPickupPointMapFragment instance, OpenSettingsDialog dialog) {
    instance.locationPermissionRationaleDialogBuilder = dialog;
  }
}
