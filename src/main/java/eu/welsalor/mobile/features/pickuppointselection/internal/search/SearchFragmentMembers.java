/*
 * A static setter writes a DistanceFormatter directly into a SearchPickupPointFragment field,
 * replacing any earlier value.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search;

import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter;

public final class SearchFragmentMembers {
  public static void setDistance(SearchPickupPointFragment instance, DistanceFormatter distance) {
    instance.distanceFormatter = distance;
  }
}
