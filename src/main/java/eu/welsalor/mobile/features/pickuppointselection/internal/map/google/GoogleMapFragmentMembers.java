package eu.welsalor.mobile.features.pickuppointselection.internal.map.google;

import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog;

/**
 * Writes dependencies into a GooglePickupPointMapFragment through static setters that assign its
 * fields directly. Those fields must therefore be visible from this package. Each call replaces
 * whatever value the field held before.
 */
public final class GoogleMapFragmentMembers {
  public static void setDistance(GooglePickupPointMapFragment instance, DistanceFormatter distance) {
    instance.distanceFormatter = distance;
  }

  public static void setDialog(GooglePickupPointMapFragment instance, OpenSettingsDialog dialog) {
    instance.locationPermissionRationaleDialogBuilder = dialog;
  }
}
