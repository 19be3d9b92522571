/*
 * Declares an empty final class with no fields or methods.
 */
package eu.welsalor.mobile.features.tryon.sdk.ml;

public final class MlSupport {
}
