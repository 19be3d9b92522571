package eu.welsalor.mobile.features.tryon.sdk

/**
 * Sealed, so only types in this module and package can implement it.
 */
public sealed interface ResultMarker
