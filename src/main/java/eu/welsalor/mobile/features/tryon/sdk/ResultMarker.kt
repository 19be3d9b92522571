package eu.welsalor.mobile.features.tryon.sdk

/**
 * A marker with no members: TryOnResultChannel implements it, and the try-on view model
 * delegates it.
 */
public interface ResultMarker
