/*
 * Declares a second final class, with no fields or methods, in the same package.
 */
package eu.welsalor.mobile.features.visualsearch.camera.bitmap;

public final class BitmapUtils {
}
