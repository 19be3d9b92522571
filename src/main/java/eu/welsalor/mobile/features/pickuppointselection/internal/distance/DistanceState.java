/*
 * Declares an empty final class with no members at all.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.distance;

public final class DistanceState {

}
