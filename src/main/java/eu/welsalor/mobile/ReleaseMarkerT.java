/*
 * Empty final class with no fields, no methods, and no state.
 */
package eu.welsalor.mobile;

public final class ReleaseMarkerT {}
